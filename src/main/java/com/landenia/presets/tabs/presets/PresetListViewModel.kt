/*
 * Row model for one saved preset in a recycler list, bound to its layout as viewModel. A click on
 * the row hands the preset to the callback given at construction, and the two comparator methods
 * decide whether a refreshed list keeps, rebinds or replaces the row.
 */
package com.landenia.presets.tabs.presets

import com.landenia.BR
import com.landenia.R
import com.landenia.models.Preset
import com.landenia.recycler.RecyclerItem
import com.landenia.recycler.RecyclerItemComparator
import com.landenia.recycler.items.IsRecyclerItem

class PresetListViewModel(val preset: Preset, private val onPresetClick: (Preset) -> Unit) :
    IsRecyclerItem, RecyclerItemComparator {

    fun onPresetClick() {
        onPresetClick.invoke(preset)
    }

    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(this, R.layout.list_item_preset, BR.viewModel)
    }

    /**
     * Identity is the preset id alone: a preset with id 7 that was renamed is still the same row,
     * and isSameContent then reports the change.
     */
    override fun isSameItem(other: Any): Boolean {
        return other is PresetListViewModel && preset.id == other.preset.id
    }

    override fun isSameContent(other: Any): Boolean {
        // Precondition: other must be a PresetListViewModel, otherwise this cast throws
        // ClassCastException.
        other as PresetListViewModel

        // Intervals are compared whole: the row's total and sections follow durations and core
        // temperatures too
        return preset.id == other.preset.id &&
            preset.name == other.preset.name &&
            preset.preheat == other.preset.preheat &&
            preset.image == other.preset.image &&
            preset.description == other.preset.description &&
            preset.intervals == other.preset.intervals
    }
}
