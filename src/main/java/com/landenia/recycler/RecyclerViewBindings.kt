/*
 * The items adapter reuses the RecyclerView's existing RecyclerAdapter, or installs a new one if
 * there is none. It then submits the list, treating null as an empty list. The android:src adapter
 * sets an image from a resource id.
 */
package com.landenia.recycler

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("items")
fun setRecyclerViewItems(recyclerView: RecyclerView, items: List<RecyclerItem>?) {
    val adapter = recyclerView.adapter as? RecyclerAdapter ?: RecyclerAdapter().also {
        recyclerView.adapter = it
    }
    adapter.submitList(items ?: emptyList())
}

@BindingAdapter("android:src")
fun setImageViewResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}
