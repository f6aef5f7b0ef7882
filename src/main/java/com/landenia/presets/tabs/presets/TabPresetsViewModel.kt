/*
 * Holds the preset rows and a one-off open-preset event for the presets tab. loadPresets reads
 * every preset from PresetsManager, wraps each in a PresetListViewModel whose click reports back
 * here, and posts the resulting recycler items.
 */
package com.landenia.presets.tabs.presets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landenia.extensions.toLiveData
import com.landenia.models.Preset
import com.landenia.presets.PresetsManager
import com.landenia.recycler.RecyclerItem
import com.landenia.utils.SingleLiveEvent

class TabPresetsViewModel(private val presetsManager: PresetsManager) : ViewModel() {

    private val _presets = MutableLiveData<List<RecyclerItem>>()
    val presets: LiveData<List<RecyclerItem>> = _presets.toLiveData()

    private val _openPreset = SingleLiveEvent<Preset>()
    val openPreset: LiveData<Preset> = _openPreset.toLiveData()

    fun loadPresets() {
        // Read synchronously on the calling thread, which is the main thread when called from
        // onResume.
        val presets = presetsManager.loadAllPresets()
        // postValue hands the list to observers on the main thread; the list holds only
        // PresetListViewModel rows.
        _presets.postValue(
            presets.map { preset ->
                PresetListViewModel(preset, this::onPresetClick).toRecyclerItem()
            }.toMutableList()
        )
    }

    /**
     * Reached from a row's click; the fragment observes openPreset and opens this preset.
     */
    private fun onPresetClick(preset: Preset) {
        _openPreset.postValue(preset)
    }
}
