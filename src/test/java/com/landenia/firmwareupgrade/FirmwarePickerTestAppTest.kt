package com.landenia.firmwareupgrade

import android.view.View
import com.landenia.AppTest
import com.landenia.MainActivity
import com.landenia.R
import com.landenia.bluetooth.BluetoothManager
import com.landenia.storage.DeviceStorage
import grill.GrillControllerStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import start.Phone
import java.time.Duration

/** The test-app build (-Dtest.app=true): update for every controller, any bundled firmware. */
class FirmwarePickerTestAppTest : AppTest() {

    @Test
    fun installsThePickedFirmwareOnceTheControllerCharges() {
        val grill = GrillControllerStandIn.inRange(Phone.app, "C0:FF:EE:00:00:01", firmwareVersion = 23).apply { pendingFirmwareVersion = 22 }
        runBlocking { get<DeviceStorage>(DeviceStorage::class.java).addDevice(grill.mac) }
        val main = Phone.launch() as MainActivity
        val connected = get<BluetoothManager>(BluetoothManager::class.java).connectedDevices
        assertTrue(Phone.waitUntil { connected.value?.singleOrNull()?.firmwareVersion?.value == 23 })
        main.findViewById<View>(R.id.battery_status)!!.performClick()
        Phone.wait(Duration.ofSeconds(1))
        val devices = main.supportFragmentManager.findFragmentByTag("DeviceList")!!.requireView()
        // The firmware line carries no update-available note, yet the row still offers Update.
        assertEquals(listOf("Firmware 23", "Motortest", "LED blinken", "Update"), Phone.visibleTexts(devices).takeLast(4))
        Phone.tap(devices, "Update")
        Phone.wait(Duration.ofSeconds(1))
        // The picker lists a single bundled version, 22, which is below the installed one.
        assertEquals(listOf("Update auswählen (Test-App only):", "Auf Version 22 aktualisieren"), composeTexts(upgradeSheet(main)))
        composeTap(upgradeSheet(main), "Auf Version 22 aktualisieren")
        Phone.wait(Duration.ofSeconds(1))

        // Not charging: the controller's firmware is above 21, so the update cannot start.
        val texts = composeTexts(upgradeSheet(main))
        assertTrue("Installiert: 23, neu: 22" in texts && "Zum Aktualisieren das Gerät ans Ladekabel anschließen" in texts && "Aktualisieren" !in texts)
        grill.charging = true
        assertTrue(Phone.waitUntil { "Aktualisieren" in composeTexts(upgradeSheet(main)) })
        runUpdate(main, "Das Gerät läuft jetzt mit Firmware 22.")
        assertEquals(22, grill.firmwareVersion)
    }
}
