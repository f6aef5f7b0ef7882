/*
 * Holds fixed limits for core temperature, grill temperature and duration values.
 */
package com.landenia.service

object GrillConst {
    const val CORE_TEMP_MAX: Double = 200.0
    const val CORE_TEMP_MIN: Double = 30.0
    const val TEMP_MAX: Double = 350.0
    const val TEMP_MIN: Double = 80.0
    const val DURATION_MIN: Double = 5.0
    /**
     * 20 * 60.0 gives 1200.0.
     */
    const val DURATION_MAX: Double = 20 * 60.0
}
