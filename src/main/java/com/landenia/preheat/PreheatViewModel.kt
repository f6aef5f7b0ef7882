/*
 * Passes the grill connection's progress, remaining value, temperature and busy state straight
 * through to the preheat sheet, and forwards stop requests to it.
 */
package com.landenia.preheat

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.landenia.presets.PresetConst
import com.landenia.utils.GrillConnectionHelper

class PreheatViewModel(
    private val grillConnectionHelper: GrillConnectionHelper
) : ViewModel() {

    /**
     * A one-element list holding the preheat duration, shaped for the list-of-sections binding
     * attribute.
     */
    val processSections = listOf(PresetConst.PREHEAT_DURATION)
    val processProgress = grillConnectionHelper.processProgress
    val processRemainingValue = grillConnectionHelper.processRemainingValue

    val temperature = grillConnectionHelper.temperature

    val deviceBusy: LiveData<Boolean> = grillConnectionHelper.deviceBusy

    fun stop() {
        grillConnectionHelper.stop()
    }
}
