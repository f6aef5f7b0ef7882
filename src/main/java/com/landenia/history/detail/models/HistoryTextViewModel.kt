/*
 * Holds a string-resource title and optional text for a row bound to list_item_history_text. Rows
 * are matched by their title resource and are redrawn only when the text differs. The cast in
 * isSameContent expects the other item to be the same type.
 */
package com.landenia.history.detail.models

import androidx.annotation.StringRes
import com.landenia.BR
import com.landenia.R
import com.landenia.recycler.RecyclerItem
import com.landenia.recycler.RecyclerItemComparator
import com.landenia.recycler.items.IsRecyclerItem

data class HistoryTextViewModel(
    @StringRes val title: Int,
    val text: String?
) : IsRecyclerItem,
    RecyclerItemComparator {
    override fun toRecyclerItem(): RecyclerItem =
        RecyclerItem(
            data = this,
            layoutId = R.layout.list_item_history_text,
            variableId = BR.viewModel
        )

    override fun isSameItem(other: Any): Boolean = this === other
            || other is HistoryTextViewModel && title == other.title

    override fun isSameContent(other: Any): Boolean =
        with(other as HistoryTextViewModel) { this@HistoryTextViewModel.text == other.text }
}
