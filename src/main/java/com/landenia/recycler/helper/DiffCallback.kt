/*
 * Decides for a list differ whether two recycler items are the same entry and whether their
 * contents match. When both data values implement RecyclerItemComparator it asks them; otherwise
 * it falls back to equals.
 */
package com.landenia.recycler.helper

import androidx.recyclerview.widget.DiffUtil
import com.landenia.recycler.RecyclerItem
import com.landenia.recycler.RecyclerItemComparator

class DiffCallback : DiffUtil.ItemCallback<RecyclerItem>() {
    override fun areItemsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean = with(oldItem.data to newItem.data) {
        // Both sides must implement the interface. If only one does, for example old data a
        // comparator and new data a plain string, the check falls to equals.
        if (this.first is RecyclerItemComparator && this.second is RecyclerItemComparator) {
            (this.first as RecyclerItemComparator).isSameItem(this.second)
        } else {
            this.first == this.second
        }
    }

    override fun areContentsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean = with(oldItem.data to newItem.data) {
        if (this.first is RecyclerItemComparator && this.second is RecyclerItemComparator) {
            (this.first as RecyclerItemComparator).isSameContent(this.second)
        } else {
            this.first == this.second
        }
    }
}
