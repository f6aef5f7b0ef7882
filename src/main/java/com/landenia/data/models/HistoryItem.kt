/*
 * Stores one timestamped reading of measured and target temperatures, any of which may be null.
 * Each reading is linked to its History session through a ToOne relation that History's backlink
 * reads.
 */
package com.landenia.data.models

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.relation.ToOne
import java.util.Date

@Entity
data class HistoryItem(
    @Id var id: Long = 0,
    @Index val dateTime: Date = Date(),
    val temperature: Double? = null,
    val coreTemperature: Double? = null,
    val targetTemperature: Double? = null,
    val targetCoreTemperature: Double? = null
) {
    enum class HistoryItemType { TEMPERATURE, CORE_TEMPERATURE }

    /**
     * ObjectBox sets this to resolve the history relation; Transient keeps it out of storage.
     */
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    /**
     * Setting this target adds the reading to that session's historyItems.
     */
    var history: ToOne<History> = ToOne(this, HistoryItem_.history)
}
