/*
 * Checks when keep-warm after a preheat carries on a waiting preset, and that keep-warm ends by
 * itself when its countdown runs out. preheated starts a plain or preset preheat, waits for
 * PREHEATING, stops it, and waits until KeepTemperatureManager reports keep-warm.
 * KeepTemperatureManager is an object whose state outlives each step, so the first test cancels
 * its timer and waits for it to go inactive before starting the next preheat.
 */
package com.landenia.preheat

import androidx.lifecycle.MutableLiveData
import com.landenia.CookingTest
import com.landenia.keeptemperature.KeepTemperatureManager
import com.landenia.keeptemperature.KeepTemperatureState
import com.landenia.models.Preset
import com.landenia.models.PresetInterval
import com.landenia.models.PresetType
import com.landenia.prepare.PreparationActivity
import com.landenia.presets.PresetsManager
import com.landenia.service.GrillController
import com.landenia.service.PIDController.State.IDLE
import com.landenia.service.PIDController.State.PREHEATING
import com.landenia.service.PIDController.State.RUNNING
import com.landenia.utils.GrillConnectionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import start.Phone
import java.util.UUID

class KeepWarmRulesTest : CookingTest() {

    /**
     * Both getters fetch from Koin on each access.
     */
    private val cooking get() = get<GrillController>()
    private val grillHelper get() = get<GrillConnectionHelper>()

    /** Preheating, stopped with the sheet's Stop: keep-warm begins. */
    private fun preheated(preset: Preset? = null) {
        // Without a preset this is a plain preheat, so no preset can be waiting afterwards.
        if (preset == null) grillHelper.startWithPreheat(flammwerk(), 4) else grillHelper.startWithPreset(flammwerk(), 4, preset)
        until(3) { cooking.state.value == PREHEATING }
        grillHelper.stop()
        until(3) { KeepTemperatureManager.isActive }
    }

    @Test
    fun onlyThePresetThatWaitsForItsPreheatGoesOnAndWithoutASecondPreheat() {
        launched("C0:FF:EE:00:0C:01")
        // preheat = false makes it run at once; 0.05 min is 3 s, so it ends within the 15 of the
        // until below.
        val short = Preset(UUID.randomUUID(), "Kurz", preheat = false, type = PresetType.DURATION, intervals = listOf(PresetInterval(150.0, 0.05, null)))
        grillHelper.startWithPreset(flammwerk(), 4, short)
        until(3) { cooking.state.value == RUNNING }
        until(15) { cooking.state.value == IDLE }
        // a preset that has ended does not wait for a later preheat
        preheated()
        assertFalse(cooking.hasNextPreset())
        KeepTemperatureManager.cancelTimer()
        until(2) { !KeepTemperatureManager.isActive }
        // nor does one that the notification's Stop ended
        grillHelper.startWithPreset(flammwerk(), 4, short)
        until(3) { cooking.state.value == RUNNING }
        // Stops the running preset directly, as the notification's Stop does.
        cooking.stop()
        preheated()
        assertFalse(cooking.hasNextPreset())
        KeepTemperatureManager.cancelTimer()
        until(2) { !KeepTemperatureManager.isActive }

        // preheat = true: this preset waits for its preheat, so after keep-warm begins it is the
        // next preset.
        val steak = Preset(UUID.randomUUID(), "Steak", preheat = true, type = PresetType.DURATION, intervals = listOf(PresetInterval(220.0, 10.0, null)))
        preheated(steak)
        assertTrue(cooking.hasNextPreset())
        // picked again while warm: the preparation starts it at once, without dialogs or a second preheat
        get<PresetsManager>().savePreset(steak)
        Robolectric.buildActivity(PreparationActivity::class.java, PreparationActivity.startWithPreset(Phone.app, steak.id)).setup()
        until(3) { cooking.state.value == RUNNING && !KeepTemperatureManager.isActive }
        // The target comes from the preset's single interval.
        assertEquals(220.0, cooking.temperatureShould.value)
        cooking.finish()
    }

    @Test
    fun keepWarmEndsByItselfAfterItsFiveMinutes() {
        val main = launched("C0:FF:EE:00:0C:02").first
        preheated()
        until(2) { "Der Grill hält die Temperatur. Du kannst jetzt weitergrillen." in texts(main) }
        // the countdown has two seconds left
        @Suppress("UNCHECKED_CAST")
        (KeepTemperatureManager::class.java.getDeclaredField("_state").apply { isAccessible = true }
            .get(KeepTemperatureManager) as MutableLiveData<KeepTemperatureState>).value = KeepTemperatureState.Active(2.0)
        until(5) { !KeepTemperatureManager.isActive }
        // After keep-warm the main screen shows the idle ready state.
        until(2) { "Bereit" in texts(main) }
    }
}
