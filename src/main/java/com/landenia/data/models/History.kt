/*
 * Stores a named session in ObjectBox, and its readings are linked as HistoryItem entities through
 * a backlink. The active and duration values are not stored; each is recomputed from the last
 * linked reading every time it is read.
 */
package com.landenia.data.models

import io.objectbox.BoxStore
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.relation.ToMany
import java.util.Date

@Entity
data class History(
    @Id var id: Long = 0,
    @Index val name: String = "",
    @Index val dateTime: Date = Date(),
    val grillType: String? = null,
    val manufacturer: String? = null,
    val burners: Int? = null,
    val connectedDevices: Int = 0
) {
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    val active: Boolean
        get() {
            // A session with no readings is inactive, and this check must come first because
            // last() throws on an empty list.
            if (historyItems.isEmpty()) {
                return false
            }

            val current = Date()
            val lastUpdated = historyItems.last().dateTime

            // Active while the last reading is at most 10 seconds old
            return (current.time - lastUpdated.time) <= 10000L
        }

    val duration: Double
        get() {
            return if (historyItems.isEmpty()) {
                0.0
            } else {
                // The result is in minutes from the session's dateTime to the last reading; for
                // example, readings 90,000 ms apart give 1.5.
                val last = historyItems.last().dateTime

                (last.time - this.dateTime.time) / 60000.0
            }
        }

    /**
     * Filled from each HistoryItem.history link. Created here, as HistoryItem creates its ToOne.
     */
    @Backlink(to = "history")
    @JvmField
    var historyItems: ToMany<HistoryItem> = ToMany(this, History_.historyItems)
}
