package com.landenia.settings

import android.app.Dialog
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.landenia.AppTest
import com.landenia.MainActivity
import com.landenia.MenuTab
import com.landenia.service.WarnProvider
import com.landenia.settings.ui.SendLogException
import com.landenia.warnings.Warning
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.Phone
import java.io.File
import java.time.Duration

/** The test-app build's settings items (mvn test -Dtest.app=true). */
@Config(qualifiers = "de-w360dp-h2500dp")
class SettingsTestAppTest : AppTest() {

    @Test
    fun warningItemsRaiseTheirWarningsAndSendLogCrashesIntoCrashlytics() {
        // What the phone does and Robolectric does not: its default handler ends the app after an
        // uncaught exception (Crashlytics, set up by Phone.launch through its provider, wraps it).
        var endedBy: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> endedBy = e }
        val main = Phone.launch() as MainActivity
        main.switchTab(MenuTab.SETTINGS)
        Phone.wait(Duration.ofSeconds(1))
        val screen = main.window.decorView
        for (warning in Warning.values()) {
            tap(screen, Phone.app.getString(warning.title))
            assertEquals(warning, get<WarnProvider>(WarnProvider::class.java).warning.value)
        }

        tap(screen, "Log senden")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_NEGATIVE).performClick()
        Phone.wait(Duration.ofSeconds(1))
        tap(screen, "Log senden")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        val crash = assertThrows(SendLogException::class.java) { Phone.wait(Duration.ofSeconds(1)) }
        // The main thread hands what it does not catch to the default handler, which Crashlytics set.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Looper.getMainLooper().thread, crash)
        Thread.setDefaultUncaughtExceptionHandler(null)
        assertEquals(crash, endedBy)
        val reports = File(Phone.app.filesDir, ".crashlytics.v3/com.landenia/priority-reports").listFiles()!!
        assertTrue(reports.single().readText().contains("\"type\":\"com.landenia.settings.ui.SendLogException\""))
    }
}
