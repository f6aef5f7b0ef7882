/*
 * Shows a list of RecyclerItem rows through data binding. The item's layout id serves as the view
 * type, so onCreateViewHolder inflates that layout directly. onBindViewHolder then puts the item's
 * data into its binding variable. DiffCallback compares the old and new lists whenever a new list
 * is submitted.
 */
package com.landenia.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.landenia.recycler.helper.DiffCallback

class RecyclerAdapter : ListAdapter<RecyclerItem, BindingViewHolder>(DiffCallback()) {
    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        getItem(position).bind(holder.binding)
        // The lifecycle owner is set only when the row's context is one, so that LiveData
        // expressions in the row layout can update.
        if (holder.itemView.context is LifecycleOwner) {
            holder.binding.lifecycleOwner = holder.itemView.context as LifecycleOwner
        }
        // Pending bindings are run now rather than on the next frame, so the row shows its data as
        // soon as it is bound.
        if (holder.binding.hasPendingBindings()) {
            holder.binding.executePendingBindings()
        }
    }
}

private fun buildErrorMessage(variableId: Int, binding: ViewDataBinding): String =
    "Failed to find variable='${DataBindingUtil.convertBrIdToString(variableId)}' " +
        "in the following databinding layout: ${binding::class.simpleName}"
