/*
 * Tests the firmware update through the Compose update sheet and through the upgrade manager
 * directly. The helpers find the first Compose root under a view, flatten its semantics tree, read
 * texts and fire click actions. runUpdate taps the start button and collects every text shown
 * until the finish text appears, and the test-app picker test reuses these helpers. The cases are
 * a full update from the home indicator, which versions are offered, and how the image is split
 * into chunks and sent again.
 */
package com.landenia.firmwareupgrade

import android.bluetooth.BluetoothGattCharacteristic
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.view.children
import com.landenia.AppTest
import com.landenia.MainActivity
import com.landenia.R
import com.landenia.base.models.CtrlDevice
import com.landenia.bluetooth.BluetoothManager
import com.landenia.bluetooth.BtUtils
import com.landenia.firmwareupgrade.models.FirmwareInfo
import com.landenia.storage.DeviceStorage
import grill.GrillControllerStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.shadows.ShadowChoreographer
import start.Phone
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

// The sheet's screens are Compose: read and tapped through their semantics, as accessibility services do.
private fun semantics(view: View): SemanticsNode? = when (view) {
    is ViewRootForTest -> view.semanticsOwner.rootSemanticsNode
    is ViewGroup -> view.children.firstNotNullOfOrNull { semantics(it) }
    else -> null
}

/**
 * Pre-order traversal: each node comes before its children.
 */
private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

/**
 * A node without text gives an empty list instead of failing.
 */
private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

internal fun composeTexts(view: View) = semantics(view)?.all().orEmpty().flatMap { it.texts() }

/**
 * Fires the click action of the first node, in tree order, that shows the text and has one. It
 * throws if no node matches.
 */
internal fun composeTap(view: View, text: String) =
    semantics(view)!!.all().first { text in it.texts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()

/** The update sheet of [main]'s activity, shown on top of the devices sheet. */
internal fun upgradeSheet(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("FirmwareUpgrade")!!.requireView()

/** Runs the update from the tap on "Aktualisieren" until the sheet says it is done, and returns every text it showed. */
internal fun runUpdate(main: MainActivity, done: String): Set<String> {
    // The waiting screens' spinners ask for frames without end; paused, frames follow the looper's clock.
    ShadowChoreographer.setPaused(true)
    composeTap(upgradeSheet(main), "Aktualisieren")
    // Texts from every poll are collected, so a screen shown only briefly counts if any poll sees
    // it.
    val seen = mutableSetOf<String>()
    assertTrue(Phone.waitUntil(Duration.ofSeconds(60)) { composeTexts(upgradeSheet(main)).also { seen += it }.contains(done) })
    return seen
}

class FirmwareUpgradeTest : AppTest() {

    private val image get() = Phone.app.assets.open("firmware/firmware_v22.gbl").readBytes()

    @Test
    fun updatesAnOlderControllerFromTheHomeIndicator() {
        val grill = GrillControllerStandIn.inRange(Phone.app, "C0:FF:EE:00:00:01").apply { charging = true; pendingFirmwareVersion = 22 }
        runBlocking { get<DeviceStorage>(DeviceStorage::class.java).addDevice(grill.mac) }
        val main = Phone.launch() as MainActivity
        // A lambda, so each check reads the view afresh.
        val indicator = { main.findViewById<View>(R.id.firmware_update_indicator)!! }
        assertTrue(Phone.waitUntil { indicator().isShown })
        indicator().performClick()
        Phone.wait(Duration.ofSeconds(1))
        val devices = main.supportFragmentManager.findFragmentByTag("DeviceList")!!.requireView()
        assertTrue("Firmware 21 (Update auf 22 verfügbar)" in Phone.visibleTexts(devices))
        Phone.tap(devices, "Update")
        Phone.wait(Duration.ofSeconds(1))
        assertEquals(
            listOf("Firmware-Update", "Installiert: 21, neu: 22", "Das Gerät während des Updates am Ladekabel lassen.",
                "Die App während des Updates geöffnet lassen.", "Aktualisieren", "Abbrechen"),
            composeTexts(upgradeSheet(main))
        )

        val seen = runUpdate(main, "Update abgeschlossen")
        assertTrue(seen.containsAll(listOf("Gerät startet im Update-Modus neu", "Verbindung wird vorbereitet",
            "Update wird gestartet", "Firmware wird übertragen", "Update wird abgeschlossen")))
        // At least one figure from 1 % to 99 % must have been seen, so intermediate progress was
        // shown and not only a start or end value.
        assertTrue(seen.any { it.matches(Regex("[1-9]\\d? %")) })
        assertEquals(listOf("Update abgeschlossen", "Das Gerät läuft jetzt mit Firmware 22.", "DONE"), composeTexts(upgradeSheet(main)))
        // The whole image arrived; the last chunk is filled up with zeros.
        assertArrayEquals(image, grill.receivedImage.copyOf(image.size))
        assertTrue(grill.receivedImage.drop(image.size).all { it == 0.toByte() })
        assertEquals(22, grill.firmwareVersion)
        composeTap(upgradeSheet(main), "DONE")
        Phone.wait(Duration.ofSeconds(1))
        // With firmware 22 installed, the home indicator hides once the finish button is tapped.
        assertFalse(indicator().isShown)
    }

    @Test
    fun offersTheNewestBundledFirmwareToControllersFrom21On() {
        val manager = get<FirmwareUpgradeManager>(FirmwareUpgradeManager::class.java)
        val reporting = { version: Int ->
            CtrlDevice("C0:FF:EE:00:00:01").apply {
                // The characteristic's value is a single byte holding the reported version.
                processCharacteristicData(BluetoothGattCharacteristic(BtUtils.CHAR_FIRMWARE_VERSION, 0, 0).apply { value = byteArrayOf(version.toByte()) })
            }
        }
        val devices = listOf(20, 21, 22).map(reporting)
        // A short wait lets the devices take up the reported versions before checkUpdate reads
        // them.
        Phone.wait(Duration.ofMillis(100))
        // A null device gives Unknown. Version 20 is reported but not offered anything, 21 is
        // offered 22, and 22 is already the newest.
        assertEquals(
            listOf(FirmwareInfo.Unknown, FirmwareInfo.CurrentFirmware(20), FirmwareInfo.UpdateAvailable(21, 22), FirmwareInfo.CurrentFirmware(22)),
            (listOf(null) + devices).map(manager::checkUpdate)
        )
    }

    @Test
    fun writesChunksOfTheLinkSizeAndStartsAgainAtTheFirstByte() {
        val grill = GrillControllerStandIn.inRange(Phone.app, "C0:FF:EE:00:00:01")
        runBlocking { get<DeviceStorage>(DeviceStorage::class.java).addDevice(grill.mac) }
        Phone.launch()
        val connected = get<BluetoothManager>(BluetoothManager::class.java).connectedDevices
        assertTrue(Phone.waitUntil { connected.value?.singleOrNull()?.firmwareVersion?.value == 21 })
        connected.value!!.single().rebootDfuMode()
        // The test flashes only after the controller reports update mode.
        assertTrue(Phone.waitUntil { connected.value?.singleOrNull()?.inDfuMode?.value == true })
        val device = connected.value!!.single()
        // 64-byte writes: the 4096-byte image fills 64 chunks exactly, so no padded chunk follows.
        device.peripheral!!.requestMtu(67)
        Phone.wait(Duration.ofSeconds(1))
        val progress = CopyOnWriteArrayList<Float>()
        val flashed = AtomicInteger()
        repeat(2) { run ->
            get<FirmwareUpgradeManager>(FirmwareUpgradeManager::class.java).flashFirmware(device, 22, { progress += it }, { flashed.incrementAndGet() })
            assertTrue(Phone.waitUntil { flashed.get() == run + 1 && grill.receivedImage.size == (run + 1) * image.size })
        }
        // The second flash sent the image again from its first byte, so the received bytes are the
        // image twice.
        assertArrayEquals(image + image, grill.receivedImage)
        assertEquals(128, progress.size)
        // 64 chunks per run give 128 progress calls. Each run starts at 0, and its 64th chunk
        // reports 0.98, which is 63/64 ≈ 0.984 to two decimals. So each value is the share already
        // sent before that chunk.
        assertEquals(listOf(0f, 0.98f, 0f, 0.98f), listOf(progress[0], progress[63], progress[64], progress[127]))
    }
}
