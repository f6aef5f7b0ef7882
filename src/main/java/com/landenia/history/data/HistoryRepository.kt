/*
 * Implements the history contract over two ObjectBox boxes, one for histories and one for their
 * items. Items are attached through the History's ToMany relation and stored by putting the
 * parent, while reads come either straight from the box or from ObjectBoxLiveData queries that
 * emit again when stored data changes.
 */
package com.landenia.history.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landenia.data.ObjectBox
import com.landenia.data.models.History
import com.landenia.data.models.HistoryItem
import com.landenia.data.models.HistoryItem_
import com.landenia.data.models.History_
import io.objectbox.android.ObjectBoxLiveData
import io.objectbox.relation.ToMany
import timber.log.Timber

class HistoryRepository(objectBox: ObjectBox) : HistoryDataLayer {

    private val historyBox = objectBox.boxStore.boxFor(History::class.java)
    private val historyItemBox = objectBox.boxStore.boxFor(HistoryItem::class.java)

    override fun saveHistory(history: History): Boolean {
        // put returns the assigned id, so any positive id counts as a successful save.
        return historyBox.put(history) > 0
    }

    override fun saveHistoryItem(history: History, historyItem: HistoryItem): Boolean {
        // Adding to the relation before putting the parent makes the same put store the new item
        // as well.
        history.historyItems.add(historyItem)
        return saveHistory(history)
    }

    override fun getHistories(): List<History> {
        return historyBox.all
    }

    override fun getHistory(historyId: Long): History {
        return historyBox[historyId]
    }

    override fun getHistoryItems(historyId: Long): ToMany<HistoryItem> {
        return getHistory(historyId).historyItems
    }

    override fun getHistoryLiveData(historyId: Long): LiveData<History?> {
        val query = historyBox.query().equal(History_.id, historyId).build()
        val liveData = ObjectBoxLiveData(query)
        // Querying by id yields at most one row, so an empty result maps to null when the history
        // is absent or removed.
        return liveData.map { historyList ->
            historyList.firstOrNull()
        }
    }

    override fun getHistoriesLiveData(): LiveData<List<History>?> {
        // Histories without items are filtered out in memory, and the rest are ordered newest
        // dateTime first.
        val query = historyBox.query()
            .filter { it.historyItems.isNotEmpty() }
            .orderDesc(History_.dateTime)
            .build()
        return ObjectBoxLiveData(query)
    }

    override fun removeHistory(historyId: Long) {
        // Items are found and deleted by historyId before the parent, so none are left pointing at
        // a removed history.
        val items = historyItemBox.query().equal(HistoryItem_.historyId, historyId).build().find()
        items.forEach {
            Timber.d("items to delete: %s | %s", items.size, it)
        }
        historyItemBox.remove(items)
        historyBox.remove(historyId)
    }

}
