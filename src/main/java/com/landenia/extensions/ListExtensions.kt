/*
 * Shallow list copies, in-place list edits, and data-binding adapters that set a view's visibility
 * from whether a list is empty.
 */
package com.landenia.extensions

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Elements are shared with the source, not cloned.
 */
fun <T> List<T>.copyOf(): MutableList<T> {
    val newList = mutableListOf<T>()
    newList.addAll(this)
    return newList
}

fun<T> List<T>.mutableCopyOf(): MutableList<T> {
    val newList = mutableListOf<T>()
    newList.addAll(this)
    return newList
}

fun <T> MutableList<T>.removeFromTop(n: Int) {
    // Each call removes index 0, so n larger than the size throws IndexOutOfBoundsException, and
    // earlier removals stay done.
    repeat(n) { this.removeAt(0) }
}

fun <T> MutableList<T>.addIfNotInList(o: T): Boolean {
    // Duplicates are judged by equals. The result is true only when the element was actually
    // appended.
    if (!this.contains(o)) {
        return this.add(o)
    }
    return false
}

@BindingAdapter("showIfEmpty")
fun showIfEmpty(view: View, list: List<Any>?) {
    // A null list counts as empty here.
    view.setVisibilityByBoolean(list.isNullOrEmpty())
}

@BindingAdapter("hideIfEmpty")
fun hideIfEmpty(view: View, list: List<Any>?) {
    view.setVisibilityByBoolean(!list.isNullOrEmpty())
}
