/*
 * Contract for saving, reading and removing histories and their items, either as direct lookups or
 * as observable LiveData; HistoryRepository implements it and HistoryUseCase forwards to it.
 */
package com.landenia.history.data

import androidx.lifecycle.LiveData
import com.landenia.data.models.History
import com.landenia.data.models.HistoryItem

interface HistoryDataLayer {

    fun saveHistory(history: History): Boolean
    fun saveHistoryItem(history: History, historyItem: HistoryItem): Boolean
    fun getHistories(): List<History>
    fun getHistory(historyId: Long): History
    fun getHistoryItems(historyId: Long): List<HistoryItem>
    fun getHistoryLiveData(historyId: Long): LiveData<History?>
    fun getHistoriesLiveData(): LiveData<List<History>?>
    fun removeHistory(historyId: Long)

}
