/*
 * Opens the device sheet with two stored controllers: one on firmware 21 with 80 % battery, one on
 * 22. It checks each row's texts and buttons, then drives the row actions: the LED flash, the
 * engine test with its confirm dialog and countdown, and the update. Finally it opens the same
 * sheet from settings.
 */
package com.landenia.devicelist

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.landenia.AppTest
import com.landenia.MainActivity
import com.landenia.MenuTab
import com.landenia.R
import com.landenia.api.ApiClient
import com.landenia.storage.DeviceStorage
import com.landenia.storage.GrillStorage
import grill.GrillControllerStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.shadows.ShadowDialog
import start.Phone
import java.time.Duration

class DeviceListTest : AppTest() {

    /**
     * Collects the direct children of every RecyclerView under the view, which are the list rows.
     * Views inside a row are not searched further.
     */
    private fun rows(view: View): List<View> = when (view) {
        is RecyclerView -> view.children.toList()
        is ViewGroup -> view.children.flatMap { rows(it) }.toList()
        else -> emptyList()
    }

    private fun answerDialog(button: Int) {
        // The first wait lets the dialog appear before its button is fetched.
        Phone.wait(Duration.ofMillis(500))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        Phone.wait(Duration.ofMillis(500))
    }

    @Test
    fun showsBothControllersFlashesRunsTheEngineTestAndOpensTheUpdate() {
        val first = GrillControllerStandIn.inRange(Phone.app, "C0:FF:EE:00:00:01").apply { batteryPercent = 80 }
        val second = GrillControllerStandIn.inRange(Phone.app, "C0:FF:EE:00:00:02", firmwareVersion = 22)
        val devices = get<DeviceStorage>(DeviceStorage::class.java)
        runBlocking {
            listOf(first, second).forEach { devices.addDevice(it.mac) }
            // The API's first grill with three burners is made active, giving the engine test a
            // grill whose step range it can use.
            get<GrillStorage>(GrillStorage::class.java).setActiveGrill(get<ApiClient>(ApiClient::class.java).getGrills()[0], 3)
        }
        val main = Phone.launch() as MainActivity
        assertTrue(Phone.waitUntil { "2 Geräte" in Phone.visibleTexts(main.window.decorView) })
        main.findViewById<View>(R.id.battery_status)!!.performClick()
        Phone.wait(Duration.ofSeconds(1))
        val sheet = main.supportFragmentManager.findFragmentByTag("DeviceList")!!.requireView()
        val (row1, row2) = listOf("00:01", "00:02").map { name -> rows(sheet).single { "Steuergerät $name" in Phone.visibleTexts(it) } }
        assertEquals(listOf("Steuergerät 00:01", "Akku: 80 %", "Firmware 21 (Update auf 22 verfügbar)", "Motortest", "LED blinken", "Update"), Phone.visibleTexts(row1))
        assertEquals(listOf("Steuergerät 00:02", "Akku: 100 %", "Firmware 22", "Motortest", "LED blinken"), Phone.visibleTexts(row2))

        // Flash: only this controller's LED blinks, and stops after three seconds.
        Phone.tap(row1, "LED blinken")
        // The LED must turn on and off again, a blink, while the second controller's LED stays
        // dark the whole time.
        assertTrue(Phone.waitUntil { first.ledOn } && Phone.waitUntil { !first.ledOn } && !second.ledOn)
        // Real time is slept past the three seconds before the looper is advanced. After that, one
        // more second must pass with the LED off.
        Thread.sleep(3100)
        Phone.wait(Duration.ofSeconds(1))
        assertFalse(Phone.waitUntil(Duration.ofSeconds(1)) { first.ledOn })

        // Engine test: cancelled first, then run; the motors open by the grill's step range.
        Phone.tap(row1, "Motortest")
        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(0, first.knobSteps)
        Phone.tap(row1, "Motortest")
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        // Confirming on the first row turns both controllers' knobs to 90 steps, not just the
        // tapped one.
        assertTrue(Phone.waitUntil { first.knobSteps == 90 && second.knobSteps == 90 })
        val progress = { (main.supportFragmentManager.findFragmentByTag("engineTestDialog") as DialogFragment?)?.dialog?.window?.decorView }
        assertTrue(Phone.waitUntil { progress()?.let { Phone.visibleTexts(it) }.orEmpty().any { it.matches(Regex("Noch \\d+ Sekunden")) } })
        // A later change in storage (another controller paired) does not run the test again.
        runBlocking { devices.addDevice("C0:FF:EE:00:00:03") }
        // A condition that never holds, used only to wait two seconds in which a rerun could
        // start.
        Phone.waitUntil(Duration.ofSeconds(2)) { false }
        assertEquals(90, first.knobSteps)

        Phone.tap(row1, "Update")
        assertTrue(Phone.waitUntil { main.supportFragmentManager.findFragmentByTag("FirmwareUpgrade") != null })

        // The same sheet from settings' connected-devices item.
        (main.supportFragmentManager.findFragmentByTag("DeviceList") as DialogFragment).dismiss()
        // With the sheet dismissed, the settings item must open a new one under the same tag.
        main.switchTab(MenuTab.SETTINGS)
        Phone.wait(Duration.ofSeconds(1))
        Phone.tap(main.window.decorView, "2 Geräte verbunden")
        assertTrue(Phone.waitUntil { main.supportFragmentManager.findFragmentByTag("DeviceList") != null })
    }
}
