/*
 * Pass-through layer between the view models and HistoryRepository. Each method forwards its
 * arguments to the repository method of the same name and returns that result unchanged, adding no
 * caching, threading or checks of its own.
 */
package com.landenia.history.data

import androidx.lifecycle.LiveData
import com.landenia.data.models.History
import com.landenia.data.models.HistoryItem
import io.objectbox.relation.ToMany

class HistoryUseCase(private val historyRepository: HistoryRepository) : HistoryDataLayer {

    override fun saveHistory(history: History): Boolean {
        return historyRepository.saveHistory(history)
    }

    override fun saveHistoryItem(history: History, historyItem: HistoryItem): Boolean {
        return historyRepository.saveHistoryItem(history, historyItem)
    }

    override fun getHistories(): List<History> {
        return historyRepository.getHistories()
    }

    override fun getHistory(historyId: Long): History {
        return historyRepository.getHistory(historyId)
    }

    /**
     * Returns the history's ToMany relation object itself, which narrows the List return type the
     * interface declares.
     */
    override fun getHistoryItems(historyId: Long): ToMany<HistoryItem> {
        return historyRepository.getHistoryItems(historyId)
    }

    override fun getHistoryLiveData(historyId: Long): LiveData<History?> {
        return historyRepository.getHistoryLiveData(historyId)
    }

    /**
     * Same query the list screen uses: only histories that have items, newest first, re-emitted as
     * the stored data changes.
     */
    override fun getHistoriesLiveData(): LiveData<List<History>?> {
        return historyRepository.getHistoriesLiveData()
    }

    override fun removeHistory(historyId: Long) {
        return historyRepository.removeHistory(historyId)
    }

}
