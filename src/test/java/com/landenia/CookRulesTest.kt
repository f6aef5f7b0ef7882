/*
 * Checks the rules a cook follows inside the controllers. It covers the PID controller's knob
 * steps for a start and for a raised and a lowered target, a stored duration preset moving through
 * its intervals, and core-temperature cooks that end when the probe reaches its target. Each test
 * uses its own grill address and leaves the controller stopped or idle.
 */
package com.landenia

import androidx.appcompat.app.AlertDialog
import com.landenia.history.data.HistoryUseCase
import com.landenia.models.CoreTempPreset
import com.landenia.models.Preset
import com.landenia.models.PresetInterval
import com.landenia.models.PresetType
import com.landenia.prepare.PreparationActivity
import com.landenia.presets.PresetsManager
import com.landenia.presets.detail.PresetDetailActivity
import com.landenia.service.GrillController
import com.landenia.service.PIDController
import com.landenia.service.PIDController.State.IDLE
import com.landenia.service.PIDController.State.RUNNING
import com.landenia.utils.GrillConnectionHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.Phone
import java.time.Duration
import java.util.UUID

class CookRulesTest : CookingTest() {

    private val cooking get() = get<GrillController>()

    @Test
    fun pidStepsComeFromItsTermsTheFirstTurnAndTargetChanges() {
        val grill = launched("C0:FF:EE:00:02:01").second
        val pid = get<PIDController>()
        // 3 burners, 1 controller: fp 0.3, fi 0.02, fd 1.5, s 130 and a span of 180° · 200/360 − 10 = 90 steps
        pid.initWithGrill(flammwerk(), 3)
        pid.start(120.0)
        // below 130 °C: (0.3 · 100 + 0.02 · 100 + 1.5 · 0) · 130/260 = 16 steps
        until(3) { grill.knobSteps == 16 }
        // The restart waits until deviceBusy is false again, after the first turn's steps are
        // done.
        until(8) { pid.deviceBusy.value == false }
        pid.stop()
        pid.start(200.0)
        // from 130 °C the first turn is 30 % of the span
        until(3) { grill.knobSteps == 43 }
        pid.setTemperature(230.0, userHandled = true)
        // a changed target turns by the change: 30 · 90 · 0.01 steps, in the cycle after the 5 s wait
        until(17) { grill.knobSteps != 43 }
        // 30 · 90 · 0.01 = 27, and 43 + 27 = 70; the 17-second wait covers the 5 s pause and one
        // cycle.
        assertEquals(70, grill.knobSteps)
        // and a lowered one turns back by it, though the grill is still below it
        pid.setTemperature(200.0, userHandled = true)
        until(17) { grill.knobSteps != 70 }
        // 70 − 27 = 43: lowering the target by the same 30 degrees turns back the same 27 steps.
        assertEquals(43, grill.knobSteps)
        pid.stop()
    }

    @Test
    fun storedPresetMovesThroughItsIntervalsToTheEnd() {
        launched("C0:FF:EE:00:02:02")
        // The preset has two 0.1-minute intervals, first at 170 °C and then at 240 °C, with no
        // core targets.
        val preset = Preset(
            UUID.randomUUID(), "Rippchen", preheat = false, type = PresetType.DURATION,
            intervals = listOf(PresetInterval(170.0, 0.1, null), PresetInterval(240.0, 0.1, null))
        )
        // The preset is saved first, because the detail screen is opened with only its id.
        get<PresetsManager>().savePreset(preset)
        val detail = Robolectric.buildActivity(PresetDetailActivity::class.java, PresetDetailActivity.newIntent(Phone.app, preset.id)).setup().get()
        tap(detail, R.id.btn_action)
        // The preparation screen is built by hand from the intent the detail screen started.
        val prep = Robolectric.buildActivity(PreparationActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        tap(prep, R.id.action_btn)
        tapDialog(AlertDialog.BUTTON_POSITIVE)

        until(15) { cooking.state.value == RUNNING }
        assertEquals(170.0, cooking.temperatureShould.value)
        // 6 s for each interval
        until(8) { cooking.temperatureShould.value == 240.0 }
        until(8) { cooking.state.value == IDLE }
        val history = get<HistoryUseCase>().getHistories().single()
        assertEquals("preset", history.grillType)
        // The record keeps the last interval's target, 240 °C.
        assertEquals(240.0, history.historyItems.last().targetTemperature)
    }

    @Test
    fun coreCooksEndWhenTheCoreIsReached() {
        val grill = launched("C0:FF:EE:00:02:03").second
        // Each interval ends when the core reaches its target, 26 and then 29, not after a set
        // time.
        val roast = Preset(
            UUID.randomUUID(), "Braten", preheat = false, type = PresetType.CORE_TEMPERATURE,
            intervals = listOf(PresetInterval(150.0, null, 26.0), PresetInterval(230.0, null, 29.0))
        )
        get<GrillConnectionHelper>().startWithPreset(flammwerk(), 4, roast)
        // the main thread is busy while the first ticks run: the cook must wait for its core target
        Thread.sleep(2500)
        Phone.wait(Duration.ofMillis(100))
        // Still RUNNING after 2.5 s shows the cook did not end while the probe was below 26 °C.
        assertEquals(RUNNING, cooking.state.value)
        assertEquals(26.0, cooking.coreTemperatureShould.value)

        until(40, virtualMs = 3000) { cooking.coreTemperatureShould.value == 29.0 }
        // Moving to the second interval also brings its grill target, 230 °C.
        assertEquals(230.0, cooking.temperatureShould.value)
        until(30, virtualMs = 3000) { cooking.state.value == IDLE }
        // Reaching the last core target ends the cook and turns the knob back to 0.
        assertEquals(0, grill.knobSteps)

        // A single core-temperature preset set two degrees above the probe's current reading, so
        // it ends soon.
        get<GrillConnectionHelper>().startWithCoreTempPreset(flammwerk(), 4, CoreTempPreset(160.0, grill.coreTemperature + 2))
        until(3) { cooking.state.value == RUNNING }
        until(30, virtualMs = 3000) { cooking.state.value == IDLE }
        // Both cooks are recorded in start order, under their type names.
        assertEquals(listOf("preset", "core_temperature"), get<HistoryUseCase>().getHistories().map { it.grillType })
    }
}
