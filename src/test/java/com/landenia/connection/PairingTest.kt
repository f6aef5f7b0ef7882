/*
 * Walks the pairing flow by visible text: pick a grill and burner count, select controllers found
 * in range, connect, and land back home. The helpers wait for each text before tapping it, and
 * read the stored controllers and active grill from storage, so tests check both the screen and
 * what was saved. The cases are a full pairing, an empty scan that fills as a controller comes
 * into range with the help screen in between, a controller that refuses connections, and changing
 * the active grill from settings.
 */
package com.landenia.connection

import android.app.Activity
import android.content.Intent
import android.view.View
import com.landenia.AppTest
import com.landenia.MainActivity
import com.landenia.MenuTab
import com.landenia.R
import com.landenia.api.ApiClient
import com.landenia.storage.DeviceStorage
import com.landenia.storage.GrillStorage
import grill.GrillControllerStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Shadows.shadowOf
import start.Phone
import java.time.Duration

class PairingTest : AppTest() {

    private val grills = listOf("C0:FF:EE:00:00:01", "C0:FF:EE:00:00:02").map { GrillControllerStandIn.inRange(Phone.app, it) }
    private lateinit var main: Activity
    private val screen: View get() = main.window.decorView

    /**
     * Polls until all the given texts are visible at once, and returns whether that happened
     * before the wait ended.
     */
    private fun shows(vararg texts: String) = Phone.waitUntil { Phone.visibleTexts(screen).containsAll(texts.toList()) }

    /**
     * Each text must appear before it is tapped, and half a second follows every tap, so one call
     * can walk through several screens.
     */
    private fun tap(vararg texts: String) = texts.forEach { assertTrue(shows(it)); Phone.tap(screen, it); Phone.wait(Duration.ofMillis(500)) }

    /**
     * Fails unless exactly one grill from the API has the given id.
     */
    private fun activeGrill(id: String, burners: Int) = runBlocking {
        get<GrillStorage>(GrillStorage::class.java).setActiveGrill(get<ApiClient>(ApiClient::class.java).getGrills().single { it.id == id }, burners)
    }

    /**
     * Read afresh at every access, so Phone.waitUntil can poll it.
     */
    private val stored get() = runBlocking { get<DeviceStorage>(DeviceStorage::class.java).pairedDevices.first() }

    @Test
    fun pairsTwoControllersFromHome() {
        main = Phone.launch()
        tap("Controller verbinden", "Flammwerk", "4 Brenner")
        assertTrue(shows("Steuergerät 00:01", "Steuergerät 00:02"))
        val connect = main.findViewById<View>(R.id.btn_connect)!!
        // The connect button stays disabled until at least one controller is selected.
        assertFalse(connect.isEnabled)
        tap("Steuergerät 00:01")
        assertTrue(connect.isEnabled)
        tap("Steuergerät 00:02", "Verbinden")
        assertTrue(shows("Verbunden!"))
        tap("Los geht's")
        assertTrue(shows("2 Geräte", "Bereit"))
        // back works again once the pairing is left
        (main as MainActivity).run {
            switchTab(MenuTab.SETTINGS)
            Phone.wait(Duration.ofSeconds(1))
            onBackPressedDispatcher.onBackPressed()
            Phone.wait(Duration.ofSeconds(1))
            assertEquals(MenuTab.HOME.menuTabId, navController.currentDestination?.id)
        }
        assertTrue(grills.all { it.isConnected })
        // Both addresses must end up stored; they are compared as a set, so order does not matter.
        assertTrue(Phone.waitUntil { stored == grills.map { it.mac }.toSet() })
        // The grill and burner count picked at the start of the flow are what storage holds
        // afterwards.
        assertEquals("flammwerk" to 4, runBlocking { get<GrillStorage>(GrillStorage::class.java).activeGrill.first() }.let { it.first?.id to it.second })
    }

    @Test
    fun noControllerInRangeThenHelpThenPairs() {
        grills.forEach { it.inRange = false }
        activeGrill("glutmeister", 2)
        // Opened straight, without the splash, so that the test can pause it as the help screen does.
        val phone = Phone.open(Intent(Phone.app, MainActivity::class.java))
        main = phone.get()
        Phone.wait(Duration.ofSeconds(2))
        tap("Controller verbinden")
        assertTrue(shows("Noch keine Controller gefunden. Ist Bluetooth eingeschaltet und blinkt die LED am Controller?"))
        grills[0].inRange = true
        // The list fills in as soon as the first controller comes into range, with no tap in
        // between.
        assertTrue(shows("Steuergerät 00:01"))
        tap("Steuergerät 00:01", "Hilfe zum Koppeln")
        // The help screen covers the scan screen, which pauses, and returns to it when closed.
        phone.pause()
        val help = Phone.open(shadowOf(main).nextStartedActivity).get()
        Phone.wait(Duration.ofSeconds(1))
        assertTrue(help.findViewById<View>(R.id.finger)!!.isShown)
        Phone.tap(help.window.decorView, "Zurück")
        assertTrue(help.isFinishing)
        phone.resume()
        assertTrue(shows("Steuergerät 00:01"))
        // The selection made before opening help is not kept. After resume the connect button is
        // disabled again, so the controller is tapped once more.
        assertFalse(main.findViewById<View>(R.id.btn_connect)!!.isEnabled)
        tap("Steuergerät 00:01", "Verbinden")
        assertTrue(shows("Verbunden!"))
        assertTrue(Phone.waitUntil { stored == setOf(grills[0].mac) })
    }

    @Test
    fun refusingControllerGivesPartialThenFailedThenTryAgain() {
        grills[1].refusesConnections = true
        activeGrill("flammwerk", 3)
        main = Phone.launch()
        tap("Controller verbinden")
        assertTrue(shows("Steuergerät 00:01", "Steuergerät 00:02"))
        tap("Steuergerät 00:01", "Steuergerät 00:02", "Verbinden")
        // The second controller refuses, so only the first connects and the result screen reports
        // a partial pairing.
        assertTrue(shows("Nicht alle Geräte wurden verbunden"))
        tap("Los geht's")
        assertTrue(shows("100 %", "Bereit"))
        tap("Controller koppeln")
        assertTrue(shows("Steuergerät 00:02"))
        tap("Steuergerät 00:02", "Verbinden")
        // Pairing the refusing controller on its own fails outright. The retry succeeds once it
        // accepts connections.
        assertTrue(shows("Verbindung fehlgeschlagen"))
        grills[1].refusesConnections = false
        tap("Erneut versuchen")
        assertTrue(shows("Verbunden!"))
        tap("Los geht's")
        assertTrue(shows("2 Geräte"))
    }

    @Test
    fun fromSettingsStopsAfterTheSeries() {
        activeGrill("glutmeister", 2)
        main = Phone.launch()
        (main as MainActivity).switchTab(MenuTab.SETTINGS)
        Phone.wait(Duration.ofSeconds(1))
        tap("Aktiver Grill")
        assertTrue(shows("Flammwerk", "Glutmeister", "Nordgrill"))
        tap("Nordgrill", "6 Brenner")
        // The flow returns to settings right after the burner count, and the settings item now
        // names the new grill and count.
        assertTrue(shows("Nordgrill, 6 Brenner", "Aktiver Grill"))
        assertEquals("nordgrill" to 6, runBlocking { get<GrillStorage>(GrillStorage::class.java).activeGrill.first() }.let { it.first?.id to it.second })
    }
}
