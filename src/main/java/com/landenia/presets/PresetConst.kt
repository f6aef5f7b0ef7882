/*
 * Holds default preset values plus the preheat and keep-warm durations.
 */
package com.landenia.presets

object PresetConst {
    const val TEMP_DEFAULT = 180.0
    const val DURATION_DEFAULT = 45.0
    const val CORE_TEMP_DEFAULT = 55.0
    val PREHEAT_DURATION = 15f
    val PREHEAT_KEEP_WARM_DURATION = 5.0 * 60.0 // 5 minutes
}
