@file:JvmName("PresetKt")

package com.landenia.models

/**
 * Missing values fall back to the constructor defaults, 45.0 and 55.0. Every type except DURATION
 * uses coreTemperature.
 */
fun PresetInterval.getValue(presetType: PresetType): Double {
    return if (presetType == PresetType.DURATION) {
        duration ?: 45.0
    } else {
        coreTemperature ?: 55.0
    }
}

fun PresetInterval.setValue(presetType: PresetType, value: Double) {
    if (presetType == PresetType.DURATION) {
        duration = value
    } else {
        coreTemperature = value
    }
}
