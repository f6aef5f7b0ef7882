/*
 * Represents one History in the history list and passes row clicks to the callback it was built
 * with, together with that history. Rows are matched by history id and are redrawn only when the
 * name, duration or active flag changes.
 */
package com.landenia.history.models

import com.landenia.BR
import com.landenia.R
import com.landenia.data.models.History
import com.landenia.recycler.RecyclerItem
import com.landenia.recycler.RecyclerItemComparator
import com.landenia.recycler.items.IsRecyclerItem

data class HistoryItemViewModel(
    val history: History,
    private val onHistoryItemClick: (history: History) -> Unit
) : IsRecyclerItem, RecyclerItemComparator {

    /**
     * This no-argument overload lets the layout trigger the click without passing a history; it
     * supplies the stored one to the callback.
     */
    fun onHistoryItemClick() = onHistoryItemClick.invoke(history)

    override fun toRecyclerItem(): RecyclerItem =
        RecyclerItem(data = this, layoutId = R.layout.list_item_history, variableId = BR.historyItem)

    override fun isSameItem(other: Any): Boolean = this === other
            || other is HistoryItemViewModel && history.id == other.history.id

    /**
     * The cast throws if other is not a HistoryItemViewModel. Other History fields are ignored
     * when deciding whether to redraw.
     */
    override fun isSameContent(other: Any): Boolean =
        with(other as HistoryItemViewModel) {
            this@HistoryItemViewModel.history.name == other.history.name && this@HistoryItemViewModel.history.duration == other.history.duration && this@HistoryItemViewModel.history.active == other.history.active
        }
}
