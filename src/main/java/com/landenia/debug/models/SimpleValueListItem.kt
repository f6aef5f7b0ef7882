package com.landenia.debug.models

import com.landenia.BR
import com.landenia.R
import com.landenia.recycler.RecyclerItem
import com.landenia.recycler.items.IsRecyclerItem

/**
 * A debug row that shows only a text, such as START or STOP.
 */
data class SimpleValueListItem(val text: String) : IsRecyclerItem {

    override fun toRecyclerItem(): RecyclerItem =
        RecyclerItem(
            data = this,
            layoutId = R.layout.list_item_debug_simple,
            variableId = BR.debugItem
        )
}
