package com.landenia.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.landenia.AppTest
import com.landenia.MainActivity
import com.landenia.MenuTab
import com.landenia.storage.DeviceStorage
import grill.GrillControllerStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.Phone
import java.time.Duration

class ReconnectTest : AppTest() {

    private val grills = listOf("C0:FF:EE:00:00:01", "C0:FF:EE:00:00:02").map { GrillControllerStandIn.inRange(Phone.app, it) }
    /**
     * A getter, so the storage is looked up in the dependency container at each use rather than
     * when the test is constructed.
     */
    private val storage get() = get<DeviceStorage>(DeviceStorage::class.java)
    private lateinit var main: MainActivity

    private fun shows(text: String) = Phone.waitUntil { text in Phone.visibleTexts(main.window.decorView) }

    /** Switches the phone's Bluetooth as the system does: the radio's links go and come, and the state is broadcast. */
    private fun bluetooth(on: Boolean) {
        Phone.bluetooth(on)
        // Both controllers leave or re-enter range together with the phone's radio.
        grills.forEach { it.inRange = on }
        val state = if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF
        Phone.app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state))
    }

    @Before
    fun twoStoredControllersConnect() {
        runBlocking { grills.forEach { storage.addDevice(it.mac) } }
        main = Phone.launch() as MainActivity
        assertTrue(shows("2 Geräte"))
    }

    @Test
    fun reconnectsAfterLeavingRangeAndAfterBluetoothOffAndOn() {
        grills[0].inRange = false
        // With only the second controller linked, home shows that controller's battery instead of
        // a device count.
        assertTrue(shows("100 %"))
        grills[0].inRange = true
        assertTrue(shows("2 Geräte"))

        bluetooth(on = false)
        assertTrue(shows("Verbinde mit den Controllern"))
        // Switching off makes the app ask for Bluetooth through the system's enable request. The
        // test answers that request with RESULT_OK only after switching back on.
        val prompt = shadowOf(main).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, prompt.intent.action)
        bluetooth(on = true)
        shadowOf(main).receiveResult(prompt.intent, Activity.RESULT_OK, null)
        assertTrue(shows("2 Geräte"))
        assertTrue(grills.all { it.isConnected })
    }

    @Test
    fun deleteDevicesResetsAndForgetsThem() {
        main.switchTab(MenuTab.SETTINGS)
        Phone.wait(Duration.ofSeconds(1))
        // Cancel first, then confirm. The cancel pass must leave both reset counters at zero.
        for (button in listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            Phone.tap(main.window.decorView, "Geräte entfernen")
            Phone.wait(Duration.ofMillis(500))
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            Phone.wait(Duration.ofSeconds(1))
            if (button == DialogInterface.BUTTON_NEGATIVE) assertEquals(listOf(0, 0), grills.map { it.resets })
        }
        assertTrue(shows("Kein Gerät verbunden"))
        assertEquals(listOf(1, 1), grills.map { it.resets })
        assertTrue(Phone.waitUntil { runBlocking { storage.pairedDevices.first() } == emptySet<String>() })
        // Five more seconds in which neither forgotten controller may connect again.
        Phone.wait(Duration.ofSeconds(5))
        assertTrue(grills.none { it.isConnected })
    }
}
