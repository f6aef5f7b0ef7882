/*
 * Holds one preset for a detail screen. It loads the preset from the presets manager on creation
 * and when loadPreset is called, and exposes it as LiveData along with whether it has intervals.
 * It writes the preset back only while the preset has not been deleted.
 */
package com.landenia.presets.detail

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.landenia.extensions.toLiveData
import com.landenia.models.Preset
import com.landenia.models.PresetType
import com.landenia.presets.PresetsManager
import java.util.UUID

class PresetDetailViewModel(
    private val presetId: UUID,
    private val presetType: PresetType?,
    private val presetsManager: PresetsManager,
) : ViewModel() {

    private val _preset = MutableLiveData<Preset>(presetsManager.loadPreset(presetId, presetType))
    val preset: LiveData<Preset> = _preset.toLiveData()
    /**
     * Derived from _preset, so values posted by loadPreset and setImage flow through here too.
     */
    val hasIntervals: LiveData<Boolean> = _preset.map { !it.intervals.isEmpty() }

    /**
     * Set by deletePreset and checked by savePreset, so a later save cannot store the deleted
     * preset again.
     */
    private var isDeleted = false

    fun deletePreset(): Boolean {
        isDeleted = true
        return presetsManager.deletePreset(presetId)
    }

    fun savePreset() {
        if (isDeleted) return
        preset.value?.let(presetsManager::savePreset)
    }

    fun loadPreset() {
        _preset.postValue(presetsManager.loadPreset(presetId, presetType))
    }

    fun setImage(uri: Uri?) {
        if (uri != null) {
            presetsManager.copyImage(uri.toFile(), presetId)
            // postValue is applied later on the main thread. Until then, preset.value and
            // savePreset still see the old image.
            _preset.postValue(preset.value?.copy(image = "$presetId.img"))
        }
    }

}
