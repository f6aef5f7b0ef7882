/*
 * Row model for one interval in a list. It formats the row number, the temperature and a value
 * that depends on the preset type for layout binding. Clicks are reported with the row's position.
 */
package com.landenia.presets.detail.interval

import com.landenia.BR
import com.landenia.R
import com.landenia.extensions.toTime
import com.landenia.models.PresetInterval
import com.landenia.models.PresetType
import com.landenia.recycler.RecyclerItem
import com.landenia.recycler.items.IsRecyclerItem

class IntervalViewModel(
    val presetType: PresetType,
    val position: Int,
    val interval: PresetInterval,
    private val onClick: (Int, PresetInterval) -> Unit,
) : IsRecyclerItem {

    /**
     * One-based label, so position 0 shows "1".
     */
    val number = "${position + 1}"
    val temperature: String
        get() = "${interval.temperature}°C"
    val value: String
        get() = if (presetType == PresetType.DURATION) interval.duration!!.toTime() else "${interval.coreTemperature}°C"

    fun onClick() {
        onClick.invoke(position, interval)
    }

    override fun toRecyclerItem(): RecyclerItem = RecyclerItem(this, R.layout.list_item_interval, BR.viewModel)

}
