/*
 * Row model for the "new preset" entry of a recycler list; the row layout binds it as viewModel,
 * and onClick forwards to the callback given at construction.
 */
package com.landenia.presets.tabs.presets

import com.landenia.BR
import com.landenia.R
import com.landenia.recycler.RecyclerItem
import com.landenia.recycler.RecyclerItemComparator
import com.landenia.recycler.items.IsRecyclerItem

class NewPresetListViewModel(private val onNewPresetClick: () -> Unit) : IsRecyclerItem,
    RecyclerItemComparator {

    fun onClick() {
        onNewPresetClick()
    }

    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(this, R.layout.list_item_preset_new, BR.viewModel)
    }

    /**
     * Both comparisons return true for any other item, so a comparison starting from this row
     * always reports a match.
     */
    override fun isSameItem(other: Any) = true

    override fun isSameContent(other: Any) = true
}
