/*
 * Defines the closed set of debug events that DebugViewModel turns into list rows, so its when can
 * cover every case without an else branch.
 */
package com.landenia.debug

import com.landenia.base.models.RotationDirection

sealed class DebugValue {
    object Start : DebugValue()
    object Stop : DebugValue()
    data class Rotate(val steps: Int, val rotationDirection: RotationDirection) : DebugValue()
    /**
     * Nullable fields may be left out of a snapshot, while stepRange, tIsOld and the two count
     * fields default to zero.
     */
    data class RawValues(val stepRange: Double = 0.0,
                         val pCtrl: Double? = null,
                         val iCtrl: Double? = null,
                         val iCtrlN: Double? = null,
                         val dCtrl: Double? = null,
                         val pidCtrl: Double? = null,
                         val sms: Int? = null,
                         val smp: Int? = null,
                         val tIs: Double? = null,
                         val tIsOld: Double = 0.0,
                         val temperatureDecreaseCount: Int = 0,
                         val temperatureIncreaseCount: Int = 0) : DebugValue()
}
