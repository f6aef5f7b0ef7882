/*
 * A list row that inflates and binds its view, with a selection flag.
 */
package com.landenia.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class MultiViewItem<T : ViewBinding> {
    var selected: Boolean = false
    abstract fun inflate(parent: ViewGroup): T
    open fun bind(binding: T) {}
}
