/*
 * Carries an edit's status, the interval's zero-based index and the edited interval.
 */
package com.landenia.presets.detail.interval

import com.landenia.models.PresetInterval

data class IntervalResult(
    val status: IntervalChangeStatus,
    val intervalNumber: Int,
    val interval: PresetInterval?,
)
