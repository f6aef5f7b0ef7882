/*
 * Starts the app with no stored controller, and then with one stored controller in range. It
 * checks which home layout shows and that every menu tab reaches its own navigation destination.
 */
package com.landenia

import android.view.View
import com.landenia.storage.DeviceStorage
import grill.GrillControllerStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import start.Phone
import java.time.Duration

class StartTest : AppTest() {

    @Test
    fun launchesToHomeAndSwitchesTabs() {
        val main = Phone.launch() as MainActivity
        assertTrue(main.findViewById<View>(R.id.home_layout_disconnected)!!.isShown)
        // Tabs are visited in declaration order, with one second for navigation to settle before
        // the destination id is compared.
        for (tab in MenuTab.values()) {
            main.switchTab(tab)
            Phone.wait(Duration.ofSeconds(1))
            assertEquals(tab.menuTabId, main.navController.currentDestination?.id)
        }
    }

    @Test
    fun autoConnectsToStoredController() {
        val grill = GrillControllerStandIn.inRange(Phone.app, "C0:FF:EE:00:00:01")
        runBlocking { get<DeviceStorage>(DeviceStorage::class.java).addDevice(grill.mac) }
        val main = Phone.launch()
        // Five seconds of waiting, with no polling, is all the time the app gets to find and
        // connect the stored controller.
        Phone.wait(Duration.ofSeconds(5))
        assertTrue(grill.isConnected)
        assertTrue(main.findViewById<View>(R.id.home_layout_connected)!!.isShown)
    }
}
