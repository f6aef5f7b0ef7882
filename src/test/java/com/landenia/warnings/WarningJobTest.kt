/*
 * Follows warnings during one timed cook to both the in-app sheet and the system notification:
 * first with the app open, then after all its screens are closed, then back into the app through
 * the notification's tap. The helpers read the notification manager through Robolectric. shown
 * also asserts that the channel's sound uses the alarm usage, and it returns the text, importance
 * and sound for comparison. The test ends by stopping the cook from the sheet and checking the
 * finish notice.
 */
package com.landenia.warnings

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.BatteryManager
import com.landenia.CookingTest
import com.landenia.MainActivity
import com.landenia.R
import com.landenia.models.TimerPreset
import com.landenia.service.GrillController
import com.landenia.service.PIDController.State.IDLE
import com.landenia.utils.GrillConnectionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.Phone
import java.time.Duration

/** In a class of its own: the warning's channel follows the process lifecycle, wired once per process. */
class WarningJobTest : CookingTest() {

    private val notifications get() = Phone.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Warnings share one fixed notification id, so only the latest is seen, and null means it was
     * cancelled.
     */
    private fun warning(): Notification? = shadowOf(notifications).getNotification(WarningNotification.WARNING_NOTIFICATION_ID)

    /** Its text, the channel's importance and the channel's sound (with its use). */
    private fun shown(): List<Any?> {
        val notification = warning()!!
        // Importance and sound belong to the channel, so the channel is looked up by the
        // notification's channel id.
        val channel = notifications.getNotificationChannel(notification.channelId)
        assertEquals(AudioAttributes.USAGE_ALARM, channel.audioAttributes.usage)
        return listOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT), channel.importance, channel.sound)
    }

    /**
     * The raw resource id goes into the android.resource URI as a number, the form used to compare
     * it with the channel's sound.
     */
    private fun sound(raw: Int) = Uri.parse("android.resource://com.landenia/$raw")

    @Test
    fun warningsReachTheSheetAndTheNotificationInAndOutOfTheApp() {
        val grill = phoneWithGrill("C0:FF:EE:00:0B:01")
        val main = Phone.launch() as MainActivity
        until(10) { grill.isConnected }
        get<GrillConnectionHelper>().startWithTimer(flammwerk(), 4, TimerPreset(180.0, 30.0))

        // the phone's battery runs low during the cook
        shadowOf(Phone.app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 12)
        // A low phone battery makes the sheet show five texts.
        until(5) { sheetTexts(main, "warning_frag").size == 5 }
        assertEquals("Handy-Akku schwach", sheetTexts(main, "warning_frag")[0])
        // A countdown at 4:5x means it started from five minutes less than ten seconds ago.
        assertTrue(sheetTexts(main, "warning_frag")[2].matches(Regex("Automatischer Stopp in 4:5\\d min")))
        assertEquals("Grill braucht Aufmerksamkeit", warning()!!.extras.getCharSequence(Notification.EXTRA_TITLE))
        // A low phone battery is shown with default importance, while the controller's, further
        // down, is shown with high importance.
        assertEquals(listOf("Handy-Akku schwach", NotificationManager.IMPORTANCE_DEFAULT, sound(R.raw.warning_negative)), shown())
        Phone.tap(sheet(main, "warning_frag")!!, "Weiter")
        until(2) { sheet(main, "warning_frag") == null }
        // Answering with continue also cancels the notification.
        assertNull(warning())

        // the app is left; then the controller's battery runs low
        Phone.closeAll()
        Phone.wait(Duration.ofSeconds(1))
        grill.batteryPercent = 8
        until(8) { warning() != null }
        assertEquals(listOf("Geräte-Akku schwach", NotificationManager.IMPORTANCE_HIGH, sound(R.raw.warning_negative)), shown())
        // its tap opens the app, which shows the warning; this one can only stop the cook
        val again = Phone.open(shadowOf(warning()!!.contentIntent).savedIntent).get() as MainActivity
        until(3) { sheet(again, "warning_frag") != null }
        // The countdown line is dropped because its seconds vary. Only the stop button is offered
        // here.
        assertEquals(listOf("Geräte-Akku schwach", "Der Akku eines Steuergeräts ist fast leer. Bitte bald laden.", "Grillen beenden"),
            sheetTexts(again, "warning_frag").filterNot { it.startsWith("Automatischer Stopp") })
        Phone.tap(sheet(again, "warning_frag")!!, "Grillen beenden")

        until(3) { get<GrillController>().state.value == IDLE && "Fertig!" in sheetTexts(again, "warning_frag") }
        // Stopping ends the cook with a finish notice, which uses default importance and the
        // positive sound.
        assertEquals(listOf("Fertig!", NotificationManager.IMPORTANCE_DEFAULT, sound(R.raw.warning_positive)), shown())
    }
}
