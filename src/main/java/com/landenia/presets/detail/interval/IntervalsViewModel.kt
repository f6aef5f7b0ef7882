/*
 * Holds one preset's intervals as recycler items and keeps the stored preset in step with them.
 * Each change rebuilds the list, posts it, and passes it to updatePreset. That copies the
 * intervals into the preset, applies it through PresetsManager and posts the result. Taps on
 * editable presets, and each new interval, post openInterval as a one-shot event so the screen can
 * open an editor.
 */
package com.landenia.presets.detail.interval

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landenia.extensions.toLiveData
import com.landenia.models.Preset
import com.landenia.models.PresetInterval
import com.landenia.models.PresetType
import com.landenia.presets.PresetsManager
import com.landenia.recycler.RecyclerItem
import com.landenia.utils.SingleLiveEvent
import java.util.UUID

class IntervalsViewModel(
    presetId: UUID,
    private val presetsManager: PresetsManager
) : ViewModel() {

    private val _items: MutableLiveData<List<RecyclerItem>> = MutableLiveData()
    val items: LiveData<List<RecyclerItem>> = _items.toLiveData()

    private val _preset: MutableLiveData<Preset?> = MutableLiveData(presetsManager.loadPreset(presetId))
    val preset = _preset.toLiveData()

    private val _openInterval: SingleLiveEvent<Pair<Int, PresetInterval?>> = SingleLiveEvent()
    val openInterval: LiveData<Pair<Int, PresetInterval?>> = _openInterval.toLiveData()

    /**
     * A preset must be loaded at construction; if it is null, this line throws.
     */
    private val presetType: PresetType = preset.value!!.type

    init {
        val viewModels = mutableListOf<RecyclerItem>()
        preset.value?.intervals?.forEachIndexed { i, it ->
            viewModels.add(IntervalViewModel(presetType, i, it, this::onClick).toRecyclerItem())
        }
        _items.postValue(viewModels)
        updatePreset(viewModels)
    }

    private fun updatePreset(items: List<RecyclerItem>) {
        _preset.value?.let { preset ->
            val updatedPreset =
                preset.copy(intervals = items.map { it.data as IntervalViewModel }.map { it.interval })
            presetsManager.applyPreset(updatedPreset)
            _preset.postValue(updatedPreset)
        }
    }

    fun updateInterval(data: Pair<Int, PresetInterval?>) {
        val items = _items.value?.toMutableList() ?: mutableListOf()

        val newItem = IntervalViewModel(
            presetType, data.first, data.second ?: PresetInterval(), this::onClick
        ).toRecyclerItem()
        // An index at or past the end appends. With 3 items, index 3 adds a fourth and index 1
        // replaces the second. A null interval becomes a default PresetInterval.
        if (data.first >= items.size) {
            items.add(newItem)
        } else {
            items[data.first] = newItem
        }
        _items.postValue(items)
        updatePreset(items)
    }

    /**
     * Interval [i] has been clicked.
     */
    internal fun onClick(i: Int, intervalData: PresetInterval) {
        preset.value?.let { preset ->
            if (!preset.readOnly) {
                _openInterval.postValue(Pair(i, intervalData))
            }
        }
    }

    fun addInterval() {
        // The next index is the current count, so with 2 items the new interval gets index 2, is
        // appended, and is then opened for editing.
        val data = Pair(_items.value?.size ?: 0, PresetInterval())
        updateInterval(data)
        _openInterval.postValue(data)
    }

    fun deleteInterval(intervalNumber: Int) {
        val items = _items.value?.toMutableList() ?: mutableListOf()
        // An out-of-range index removes nothing, but the list is still renumbered.
        if (intervalNumber < items.size) {
            items.removeAt(intervalNumber)
        }

        // Re-add with new indices
        val viewModels = mutableListOf<RecyclerItem>()
        // After index 1 is removed from three items, the old third item is rebuilt with index 1.
        items.forEachIndexed { index, item ->
            val intervalData = (item.data as IntervalViewModel).interval
            viewModels.add(
                IntervalViewModel(presetType, index, intervalData, this::onClick).toRecyclerItem()
            )
        }
        _items.postValue(viewModels)
        updatePreset(viewModels)
    }
}
