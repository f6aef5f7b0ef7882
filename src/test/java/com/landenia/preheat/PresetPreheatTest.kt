/*
 * Starts a stored preset that asks for a preheat from its detail screen and follows it through
 * preheat, keep-warm and on into the cook. After preheatEnds the keep-warm toolbar is shown;
 * declining its close dialog keeps keep-warm and the knob position. The main screen's Weiter then
 * starts the waiting preset at its own target, and the toolbar disappears.
 */
package com.landenia.preheat

import androidx.appcompat.app.AlertDialog
import com.landenia.R
import com.landenia.keeptemperature.KeepTemperatureManager
import com.landenia.models.Preset
import com.landenia.models.PresetInterval
import com.landenia.models.PresetType
import com.landenia.presets.PresetsManager
import com.landenia.presets.detail.PresetDetailActivity
import com.landenia.service.PIDController.State.RUNNING
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.Phone
import java.util.UUID

class PresetPreheatTest : PreheatingTest() {

    @Test
    fun storedPresetPreheatsFirstAndGoesOnFromKeepWarm() {
        val (main, grill) = launched("C0:FF:EE:00:0A:02")
        val preset = Preset(
            UUID.randomUUID(), "Steak", preheat = true, type = PresetType.DURATION,
            intervals = listOf(PresetInterval(220.0, 10.0, null))
        )
        get<PresetsManager>().savePreset(preset)
        // The preset must be saved before this, since the detail screen loads it by id.
        val detail = Robolectric.buildActivity(PresetDetailActivity::class.java, PresetDetailActivity.newIntent(Phone.app, preset.id)).setup().get()
        tap(detail, R.id.btn_action)
        // prepare confirms the preparation screen that the detail's action started.
        prepare(shadowOf(detail).nextStartedActivity)
        until(15) { "Der Grill heizt vor" in sheetTexts(main, "preheat_frag") }

        preheatEnds(main)
        // the close button tapped by mistake: its dialog keeps the grill warm
        tapToolbarClose(main)
        tapDialog(AlertDialog.BUTTON_NEGATIVE)
        assertTrue(KeepTemperatureManager.isActive)
        // The knobs stay where the end of the preheat left them.
        assertEquals(35, grill.knobSteps)

        Phone.tap(main.window.decorView, "Weiter")
        // Both together: the preset runs and keep-warm's toolbar is gone.
        until(3) { cooking.state.value == RUNNING && toolbarTexts(main).isEmpty() }
        assertEquals(220.0, cooking.temperatureShould.value)
        until(3) { texts(main).containsAll(listOf("Rezept: Steak", "Ziel: 220 °C")) }
        cooking.finish()
    }
}
