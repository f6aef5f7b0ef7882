/*
 * Exposes stored histories as recycler items and turns a row click into an event that the fragment
 * observes to open the detail screen.
 */
package com.landenia.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.landenia.data.models.History
import com.landenia.extensions.toLiveData
import com.landenia.history.data.HistoryUseCase
import com.landenia.history.models.HistoryItemViewModel
import com.landenia.recycler.RecyclerItem
import com.landenia.utils.SingleLiveEvent

class HistoryViewModel(historyUseCase: HistoryUseCase) : ViewModel() {

    val items: LiveData<List<RecyclerItem>> = historyUseCase.getHistoriesLiveData().map { histories ->
        histories?.map { HistoryItemViewModel(it, ::historyItemClick).toRecyclerItem() } ?: emptyList()
    }

    /**
     * The mutable event stays private so that only historyItemClick can emit, while views see the
     * read-only openHistory.
     */
    private val _openHistory = SingleLiveEvent<History>()
    val openHistory: LiveData<History> = _openHistory.toLiveData()

    private fun historyItemClick(history: History) {
        _openHistory.postValue(history)
    }

}
