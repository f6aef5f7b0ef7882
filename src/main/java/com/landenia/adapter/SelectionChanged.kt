/*
 * Callback that receives the current number of selected rows.
 */
package com.landenia.adapter

interface SelectionChanged {
    fun onSelectionChanged(size: Int)
}
