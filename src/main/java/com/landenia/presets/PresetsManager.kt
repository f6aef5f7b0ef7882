package com.landenia.presets

import android.content.Context
import com.landenia.api.ApiClient
import com.landenia.data.JsonDb
import com.landenia.extensions.copyFile
import com.landenia.extensions.deleteFile
import com.landenia.extensions.listFiles
import com.landenia.models.Preset
import com.landenia.models.PresetType
import java.io.File
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import timber.log.Timber

/**
 * Interface to Storage and other presets
 */
class PresetsManager(
    private val context: Context,
    private val apiClient: ApiClient,
    private val jsonDb: JsonDb
) {

    private fun getBundledPresets() = apiClient.getPresets()

    private fun getCustomPresets() = getPresets()

    /**
     * Return the custom presets stored in local files, followed by the presets from the API client.
     */
    fun loadAllPresets(): List<Preset> =
        getCustomPresets() + getBundledPresets()

    /**
     * Never returns null. An unknown id yields a new preset with that id, typed DURATION unless a
     * type is given.
     */
    fun loadPreset(presetId: UUID, presetType: PresetType? = null): Preset =
        loadAllPresets().firstOrNull { it.id == presetId } ?: Preset(id = presetId, type = presetType ?: PresetType.DURATION)

    fun savePreset(preset: Preset) {
        // Read-only presets are never written to disk.
        if (preset.readOnly) return
        val path = PRESET_DIR
        // One file per preset id, so saving again overwrites the earlier file.
        val filename = "${preset.id}.json"
        Timber.d("Saving preset to %s/%s", path, filename)
        Timber.d("   preset: %s", preset)

        jsonDb.storeToFile(path, filename, preset, Preset::class.java)
    }

    private var saveTimer: Timer? = null

    /**
     * Each call cancels the pending save, so a burst of changes writes only the last preset, 300
     * ms after the final call.
     */
    fun applyPreset(preset: Preset) {
        // we need to cancel the timer first
        saveTimer?.cancel()
        // create a new timer for the delayed save
        saveTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    Timber.d("save preset")
                    if (!preset.readOnly) {
                        savePreset(preset)
                    }
                }
            }, 300)
        }
        Timber.d("delaying saving preset")
    }

    /**
     * Read all presets stored as files in the presets directory
     */
    private fun getPresets(): List<Preset> {
        val presets = ArrayList<Preset>()
        val files = context.listFiles(PRESET_DIR, ".json")
        for (file in files) {
            val filename = file.name
            Timber.d("read preset from %s/%s", PRESET_DIR, filename)
            // Files that read as null are skipped rather than failing the whole list.
            jsonDb.readFromFile(PRESET_DIR, file.name, Preset::class.java)?.let {
                presets.add(it)
            }
        }

        return presets
    }

    fun deletePreset(presetId: UUID): Boolean {
        // The image may not exist; only the JSON deletion decides the result.
        context.deleteFile(PRESET_DIR, "$presetId.img")

        return context.deleteFile(PRESET_DIR, "$presetId.json")
    }

    fun copyImage(file: File, presetId: UUID): String? {
        // after copying, the file of the same name is deleted from the presets directory
        val finalFile = context.copyFile(file, PRESET_DIR, "$presetId.img")
        context.deleteFile(PRESET_DIR, file.name)
        return finalFile
    }

    companion object {
        const val PRESET_IMAGE_HEIGHT = 720
        const val PRESET_IMAGE_WIDTH = 1080
        const val PRESET_IMAGE_SIZE = 300

        const val PRESET_DIR = "presets"
    }
}
