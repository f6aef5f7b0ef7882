/*
 * Keep-warm state: inactive, or active with seconds still remaining.
 */
package com.landenia.keeptemperature

sealed class KeepTemperatureState {
    object Inactive : KeepTemperatureState()
    data class Active(val remainingSeconds: Double) : KeepTemperatureState()
}
