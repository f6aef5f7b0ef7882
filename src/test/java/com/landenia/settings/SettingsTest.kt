/*
 * Drives the settings screen end to end under Robolectric, by tapping views by their visible text
 * and then checking the screen, dialogs, storage and started intents. The top-level helpers find a
 * clickable view by its text, click it, then alternate real sleeps with main-looper time, so work
 * posted back from background threads gets run. Each test calls openSettings first: it sets main,
 * which screen reads, and screen reads main's current window each time. The tests cover the grill
 * wizard, removing devices after confirmation, the language choice, custom-tab links and the
 * licences list.
 */
package com.landenia.settings

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.Phone
import java.time.Duration
import java.util.Calendar

/** Taps the view that shows [text] and lets the app run on (its lists diff on a background thread). */
internal fun tap(root: View, text: String) {
    // A missing text fails with the screen's visible texts in the message. The ten rounds give
    // other threads 200 ms of real time and advance the main looper 3 s in all.
    requireNotNull(clickable(root, text)) { "no '$text' in ${Phone.visibleTexts(root)}" }.performClick()
    repeat(10) { Thread.sleep(20); Phone.wait(Duration.ofMillis(300)) }
}

/** Lets the phone run until [done] (Bluetooth and storage work on threads of their own), 20 s at most. */
private fun waitUntil(done: () -> Boolean) = repeat(100) { if (!done()) { Thread.sleep(20); Phone.wait(Duration.ofMillis(200)) } }

/**
 * Depth first, an ancestor is checked before its children, so the outermost view that has click
 * listeners and shows the text wins. For example, a list row with a listener is clicked rather
 * than the plain TextView inside it. The text must equal one shown text exactly.
 */
private fun clickable(view: View, text: String): View? =
    if (view.hasOnClickListeners() && text in Phone.visibleTexts(view)) view
    else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it), text) } }

/** A German phone with a tall screen, so that the whole settings list shows. */
@Config(qualifiers = "de-w360dp-h1500dp")
class SettingsTest : AppTest() {

    /**
     * Only openSettings sets this, so reading screen before it throws.
     */
    private lateinit var main: MainActivity
    private val screen get() = main.window.decorView

    /**
     * The cast fails if the launch does not end on MainActivity. The second of looper time lets
     * the tab switch settle.
     */
    private fun openSettings() {
        main = Phone.launch() as MainActivity
        main.switchTab(MenuTab.SETTINGS)
        Phone.wait(Duration.ofSeconds(1))
    }

    /**
     * Taking nextStartedActivity removes it from Robolectric's queue, so each call sees only what
     * was started since the last call. The result is null when nothing was started or when the
     * intent is not a view intent with the custom-tabs session extra.
     */
    private fun opened(): String? = shadowOf(Phone.app).nextStartedActivity
        ?.takeIf { it.action == Intent.ACTION_VIEW && it.hasExtra(CustomTabsIntent.EXTRA_SESSION) }?.dataString

    @Test
    fun activeGrillOpensTheWizardWhichEndsAfterTheSeries() {
        // Both calls suspend, so they run under runBlocking. The first grill from the API is
        // stored with 3, and the settings item then shows it with 3 burners.
        runBlocking { get<GrillStorage>(GrillStorage::class.java).setActiveGrill(get<ApiClient>(ApiClient::class.java).getGrills()[0], 3) }
        openSettings()
        tap(screen, "Flammwerk, 3 Brenner")
        // Picking a grill and then its burner count are the wizard's steps.
        tap(screen, "Nordgrill")
        tap(screen, "6 Brenner")
        // Being back on the settings destination shows that the wizard closed itself after its
        // last step.
        assertEquals(R.id.navigation_settings, main.navController.currentDestination?.id)
        assertTrue("Nordgrill, 6 Brenner" in Phone.visibleTexts(screen))
    }

    @Test
    fun devicesSheetAndDeletingAfterConfirmationResetsAndForgetsTheControllers() {
        val grill = GrillControllerStandIn.inRange(Phone.app, "C0:FF:EE:00:00:01")
        val storage = get<DeviceStorage>(DeviceStorage::class.java)
        // The MAC is stored before the launch, so the app connects to this grill when it starts.
        runBlocking { storage.addDevice(grill.mac) }
        openSettings()
        // Bluetooth and storage work on threads of their own, so the count is polled, not read
        // once.
        waitUntil { "1 Gerät verbunden" in Phone.visibleTexts(screen) }
        // The send-log item belongs to the test-app build and must not show here.
        assertFalse("Log senden" in Phone.visibleTexts(screen))
        tap(screen, "1 Gerät verbunden")
        val sheet = main.supportFragmentManager.findFragmentByTag("DeviceList") as DialogFragment
        // The sheet's texts live in its dialog's own window, not in the activity's decor view.
        assertTrue("Steuergerät 00:01" in Phone.visibleTexts(sheet.dialog!!.window!!.decorView))
        sheet.dismiss()
        tap(screen, "Geräte entfernen")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_NEGATIVE).performClick()
        tap(screen, "Geräte entfernen")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        val stored = { runBlocking { storage.pairedDevices.first() } }
        // Removal runs on storage threads, so the test waits for both the empty store and the new
        // text.
        waitUntil { stored().isNullOrEmpty() && "Kein Gerät verbunden" in Phone.visibleTexts(screen) }
        // Exactly one reset shows that the declined confirmation did nothing.
        assertEquals(1, grill.resets)
        assertFalse(grill.isConnected)
        assertEquals(emptySet<String>(), stored())
        val texts = Phone.visibleTexts(screen)
        assertTrue("Kein Gerät verbunden" in texts && "Geräte entfernen" !in texts)
    }

    @Test
    fun chosenLanguageGoesToThePerAppLocalesAndTheScreensOpenedAfterIt() {
        openSettings()
        tap(screen, "Sprache")
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet lists its title and then four languages in this order.
        assertEquals(listOf("Sprache wählen", "Deutsch", "Englisch", "Italienisch", "Spanisch"), Phone.visibleTexts(sheet.window!!.decorView))
        tap(sheet.window!!.decorView, "Englisch")
        // Choosing a language closes the sheet by itself.
        assertFalse(sheet.isShowing)
        // Phone.open turns the per-app locale into resource qualifiers, so the screens opened by
        // the next launch use English.
        main.finish()
        openSettings()
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertTrue(Phone.visibleTexts(screen).containsAll(listOf("Settings", "Language", "Home")))
    }

    @Test
    fun imprintPrivacyAndShopOpenInACustomTabOrTellThatNoAppCan() {
        openSettings()
        tap(screen, "Impressum")
        assertEquals("https://www.example.com/impressum", opened())
        tap(screen, "Datenschutz")
        assertEquals("https://www.example.com/datenschutz", opened())
        // The shop link is on the home tab, not in settings.
        main.switchTab(MenuTab.HOME)
        Phone.wait(Duration.ofSeconds(1))
        tap(screen, "Noch keinen Controller? Zum Shop")
        assertEquals("https://www.example.com/shop", opened())
        // From here on, Robolectric throws ActivityNotFoundException when no activity resolves an
        // intent, and the app must answer with a toast that names the address.
        shadowOf(Phone.app).checkActivities(true)
        tap(screen, "Noch keinen Controller? Zum Shop")
        assertEquals("Keine App gefunden, die https://www.example.com/shop öffnen kann.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun librariesListEveryLicenceAndOpenItsAddress() {
        openSettings()
        // The year comes from the calendar, so the check holds in any year.
        assertTrue("Version 1.7.0 (Build 490)\n© ${Calendar.getInstance().get(Calendar.YEAR)}" in Phone.visibleTexts(screen))
        tap(screen, "Open-Source-Lizenzen")
        // The adapter holds all 15 licence entries, including any that are scrolled out of view.
        assertEquals(15, main.findViewById<RecyclerView>(R.id.licenses_list)!!.adapter!!.itemCount)
        // Each entry shows its name, its authors, its address and its licence, in that order.
        assertEquals(listOf("Coil", "Coil Contributors", "https://github.com/coil-kt/coil", "Apache Version 2.0"),
            Phone.visibleTexts(screen).dropWhile { it != "Coil" }.take(4))
        // Tapping an entry's address opens it in a custom tab.
        tap(screen, "https://github.com/coil-kt/coil")
        assertEquals("https://github.com/coil-kt/coil", opened())
    }
}
