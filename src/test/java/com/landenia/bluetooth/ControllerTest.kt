package com.landenia.bluetooth

import com.landenia.AppTest
import com.landenia.base.models.RotationDirection
import com.landenia.storage.DeviceStorage
import grill.GrillControllerStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import start.Phone
import java.time.Duration

/** The BLE path under the app: CtrlDevice's reads and writes reach the controller's GATT server. */
class ControllerTest : AppTest() {

    @Test
    fun motorWriteRaisesTheTemperatureThatTheAppReads() {
        val grill = GrillControllerStandIn.inRange(Phone.app, "C0:FF:EE:00:00:01").apply { batteryPercent = 64 }
        runBlocking { get<DeviceStorage>(DeviceStorage::class.java).addDevice(grill.mac) }
        Phone.launch()
        val connected = get<BluetoothManager>(BluetoothManager::class.java).connectedDevices
        assertTrue(Phone.waitUntil { connected.value?.singleOrNull()?.batteryState?.value == 64 })
        val device = connected.value!!.single()
        assertEquals(21, device.firmwareVersion.value)
        assertEquals(20.0, device.grillTemperature.value)

        device.rotate(RotationDirection.CLOCKWISE, GrillControllerStandIn.KNOB_STEPS)
        // Four minutes of phone time let the modelled grill heat up before polling for more than
        // 200 degrees.
        Phone.wait(Duration.ofMinutes(4))
        assertTrue(Phone.waitUntil { device.grillTemperature.value!! > 200 })
    }
}
