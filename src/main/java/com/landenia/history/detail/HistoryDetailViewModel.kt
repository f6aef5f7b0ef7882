/*
 * Holds one history record for the detail screen and maps the use case's live record into rows: a
 * chart row followed by five label/value rows. The items mapping also posts history and editable,
 * so those fill only while items is observed. editable is true when the record is not active.
 * Renaming reads the stored record, saves a copy with the new name and posts that copy to history.
 */
package com.landenia.history.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.landenia.R
import com.landenia.data.models.History
import com.landenia.extensions.formatDateTime
import com.landenia.extensions.toAbsoluteTime
import com.landenia.extensions.toLiveData
import com.landenia.history.data.HistoryUseCase
import com.landenia.history.detail.models.ChartViewModel
import com.landenia.history.detail.models.HistoryTextViewModel
import com.landenia.recycler.RecyclerItem

class HistoryDetailViewModel(
    private val historyId: Long,
    private val historyUseCase: HistoryUseCase
) : ViewModel() {

    private val _history = MutableLiveData<History>()
    val history = _history.toLiveData()

    private val _editable = MutableLiveData<Boolean>()
    val editable = _editable.toLiveData()

    /**
     * A null record, for example after deletion, gives an empty list and leaves history and
     * editable at their previous values.
     */
    val items: LiveData<List<RecyclerItem>> = historyUseCase.getHistoryLiveData(historyId).map { history ->
        when (history) {
            null -> emptyList()
            else -> {
                _history.postValue(history)
                // An active history is not editable, so the rename and delete items stay hidden.
                _editable.postValue(!history.active)
                listOf(
                    ChartViewModel(history).toRecyclerItem(),
                    HistoryTextViewModel(
                        R.string.grill,
                        history.manufacturer
                    ).toRecyclerItem(),
                    HistoryTextViewModel(
                        R.string.burners,
                        history.burners.toString()
                    ).toRecyclerItem(),
                    HistoryTextViewModel(
                        R.string.connected_devices,
                        history.connectedDevices.toString()
                    ).toRecyclerItem(),
                    HistoryTextViewModel(
                        R.string.duration,
                        history.duration.toAbsoluteTime()
                    ).toRecyclerItem(),
                    HistoryTextViewModel(
                        R.string.time,
                        history.dateTime.formatDateTime()
                    ).toRecyclerItem()
                )
            }
        }
    }

    fun delete() {
        historyUseCase.removeHistory(historyId)
    }

    fun changeName(historyName: String) {
        // This reads the record again from the use case rather than from _history, so the change
        // applies to the stored copy even if items was never observed.
        val history = historyUseCase.getHistory(historyId)
        val changedHistory = history.copy(
            name = historyName
        )
        historyUseCase.saveHistory(changedHistory)
        // Posting the copy updates the activity's menu listener with the new name. If the live
        // source also emits the saved record, the items mapping posts it again.
        _history.postValue(changedHistory)
    }

}
