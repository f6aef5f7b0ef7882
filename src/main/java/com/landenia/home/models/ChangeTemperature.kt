/*
 * Lists the four temperature change steps, up or down, slow or fast, as singleton cases.
 */
package com.landenia.home.models

sealed class ChangeTemperature {
    object Increase : ChangeTemperature()
    object IncreaseFast : ChangeTemperature()
    object Decrease : ChangeTemperature()
    object DecreaseFast : ChangeTemperature()
}
