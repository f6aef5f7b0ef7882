/*
 * Renders a list of mixed MultiViewItem objects, giving each item class its own view type, and
 * supports multi-select through a contextual action mode. When a contextual menu is set, a long
 * press starts selection, and plain taps toggle rows while anything is selected. Selected
 * positions live in selectedItems and are mirrored into each item's selected flag. Closing the
 * action mode clears the selection and rebinds every row.
 */
package com.landenia.adapter

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.annotation.MenuRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class MultiViewAdapter(private val fragment: Fragment) :
    LifecycleRecyclerViewAdapter<MultiViewAdapter.BindingViewHolder>(fragment) {

    @MenuRes
    var contextualMenu: Int? = null
    var onContextualMenuItemClick: ((selectedItems: List<Int>, itemId: Int) -> Boolean)? = null
    var onSelectionChanged: SelectionChanged? = null

    /**
     * Adapter positions of selected rows, in the order they were picked; these index into
     * itemList.
     */
    val selectedItems = mutableListOf<Int>()

    var actionMode: ActionMode? = null
        private set

    private val actionModeCallback = object : ActionMode.Callback2() {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Without a menu resource the mode is refused by returning false.
            contextualMenu
                ?.also { menuRes -> mode.menuInflater.inflate(menuRes, menu) }
                ?: return false
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem) =
            onContextualMenuItemClick?.invoke(
                selectedItems,
                item.itemId
            ) ?: false

        override fun onDestroyActionMode(mode: ActionMode) {
            actionMode = null
            // Unflags each selected item before clearing, then reports a size of zero.
            selectedItems.forEach { itemList[it].selected = false }
            selectedItems.clear()
            onSelectionChanged?.onSelectionChanged(selectedItems.count())
            notifyUpdate()
        }
    }

    private var itemList = listOf<MultiViewItem<ViewBinding>>()

    open fun setItems(items: List<MultiViewItem<*>>) {
        @Suppress("UNCHECKED_CAST")
        itemList = items.map { it as MultiViewItem<ViewBinding> }
    }

    fun notifyUpdate() {
        notifyDataSetChanged()
    }

    /**
     * The view type is the hash of the item's class simple name, so all items of one class share a
     * type.
     */
    override fun getItemViewType(position: Int) = hash(itemList[position])

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {

        // Builds the holder from the first item of the requested type, so every item of that class
        // must inflate the same binding type.
        val item = itemList.firstOrNull { hash(it) == viewType }
        val binding = checkNotNull(item).inflate(parent)
        val holder = BindingViewHolder(binding)

        if (contextualMenu != null) {
            holder.binding.root.also { root ->
                root.setOnLongClickListener {
                    // adapterPosition is read at click time, so the row's current position is
                    // toggled.
                    handleActionMode(holder.adapterPosition)
                    return@setOnLongClickListener true
                }
                root.setOnClickListener {
                    if (selectedItems.isNotEmpty()) {
                        handleActionMode(holder.adapterPosition)
                    }
                }
            }
        }

        return holder
    }

    private fun hash(item: MultiViewItem<*>) = item.javaClass.simpleName.hashCode()

    override fun getItemCount() = itemList.count()

    class BindingViewHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    @Suppress("DuplicatedCode")
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) =
        itemList[position].bind(holder.binding)

    private fun handleActionMode(position: Int) {
        if (selectedItems.contains(position)) {
            selectedItems.remove(position)
        } else {
            selectedItems.add(position)
        }
        // Example: selecting positions 2 then 5 gives [2, 5]; tapping 2 again leaves [5] and
        // clears item 2's flag.
        itemList[position].selected = selectedItems.contains(position)
        notifyItemChanged(position)
        // Removing the last selection finishes the mode, and onDestroyActionMode then runs the
        // shared cleanup.
        if (selectedItems.isEmpty()) {
            actionMode?.finish()
            actionMode = null
            return
        }
        if (actionMode == null) {
            // The mode starts once per selection session; the result is null if the fragment has
            // no activity.
            actionMode = fragment.activity?.startActionMode(actionModeCallback)
        }
        onSelectionChanged?.onSelectionChanged(selectedItems.size)
    }
}
