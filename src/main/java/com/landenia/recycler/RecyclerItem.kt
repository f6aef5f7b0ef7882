/*
 * Pairs a value with the layout that displays it and the binding variable it fills.
 */
package com.landenia.recycler

import androidx.databinding.ViewDataBinding

data class RecyclerItem(val data: Any, val layoutId: Int, val variableId: Int) {
    fun bind(binding: ViewDataBinding): Boolean = binding.setVariable(variableId, data)
}
