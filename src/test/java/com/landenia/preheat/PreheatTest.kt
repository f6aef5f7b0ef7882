package com.landenia.preheat

import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.landenia.MenuTab
import com.landenia.R
import com.landenia.keeptemperature.KeepTemperatureManager
import com.landenia.models.TimerPreset
import com.landenia.prepare.PreparationActivity
import com.landenia.presets.TabItem
import com.landenia.service.PIDController.State.PREHEATING
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.Phone
import java.time.Duration

class PreheatTest : PreheatingTest() {

    @Test
    fun preheatFromItsTabKeepsWarmUntilClosed() {
        val (main, grill) = launched("C0:FF:EE:00:0A:01")
        tap(main, R.id.btn_start)
        // smoothly, as a tap on its tab does: the pager passes the Timer page on the way
        main.findViewById<ViewPager2>(R.id.view_pager)!!.setCurrentItem(TabItem.TAB_PREHEAT.ordinal, true)
        Phone.wait(Duration.ofSeconds(1))
        Phone.tap(main.window.decorView, "Vorheizen starten")
        prepare(shadowOf(main).nextStartedActivity)

        until(15) { "Der Grill heizt vor" in sheetTexts(main, "preheat_frag") }
        assertEquals(PREHEATING, cooking.state.value)
        // all burners open: 180° less 10 steps of margin; Stop waits until the knobs have turned
        assertEquals(90, grill.knobSteps)
        assertTrue(sheetTexts(main, "preheat_frag").containsAll(listOf("15 min", "20 °C")))
        assertFalse("Vorheizen beenden" in sheetTexts(main, "preheat_frag"))

        preheatEnds(main)
        assertEquals(35, grill.knobSteps)
        assertTrue(sheetTexts(main, "preheat_frag").isEmpty())
        until(2) { toolbarTexts(main).firstOrNull() == "Warmhalten" }
        assertTrue(toolbarTexts(main)[1].matches(Regex("4:\\d\\d")))
        // no preset waits: continue leads to the presets, keep-warm goes on meanwhile
        Phone.tap(main.window.decorView, "Weiter")
        until(2) { main.navController.currentDestination?.id == MenuTab.PRESETS.menuTabId }
        assertTrue(KeepTemperatureManager.isActive)

        tapToolbarClose(main)
        assertEquals(listOf("Warmhalten beenden?", "Der Grill hält die Temperatur dann nicht mehr.", "Abbrechen", "Beenden"), dialogTexts())
        tapDialog(AlertDialog.BUTTON_POSITIVE)
        until(2) { toolbarTexts(main).isEmpty() }
        assertEquals(0, grill.knobSteps)

        // keep-warm ended on the presets tab: a timer cook is prepared as any cook is
        // 10 s after the tab came back the pager drops the pages it does not show, keeping their state
        Phone.wait(Duration.ofSeconds(10))
        main.findViewById<ViewPager2>(R.id.view_pager)!!.setCurrentItem(TabItem.TAB_TIMER.ordinal, false)
        Phone.wait(Duration.ofSeconds(1))
        // each slider keeps its own type's default, not the state of the other slider on the page
        assertTrue(texts(main).containsAll(listOf("180 °C", "45 min")))
        tap(main, R.id.btn_action)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(TimerPreset(180.0, 45.0), intent.getParcelableExtra<TimerPreset>("arg_timer"))
        val prep = Robolectric.buildActivity(PreparationActivity::class.java, intent).setup().get()
        assertTrue("Grillen starten" in texts(prep))
        tap(prep, R.id.action_btn)
        assertEquals("Bereit zum Start?", dialogTexts().first())
    }
}
