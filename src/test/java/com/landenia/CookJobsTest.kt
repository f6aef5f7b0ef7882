/*
 * Runs whole cook jobs through the app on a Robolectric phone with a simulated grill. The tests
 * cover the home screen following a controller and a cook, the timer path from the presets tab
 * through preparation, the checks preparation makes before it starts, the knob loop of a short
 * timer, and the service notification with its Stop action. Each test uses its own grill address.
 * The tests that start a cook end it before returning, whether by cancel, finish, the timer's end
 * or the Stop action.
 */
package com.landenia

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.slider.Slider
import com.karumi.dexter.DexterActivity
import com.landenia.connection.help.ConnectionHelpActivity
import com.landenia.history.data.HistoryUseCase
import com.landenia.models.CoreTempPreset
import com.landenia.models.TimerPreset
import com.landenia.prepare.PreparationActivity
import com.landenia.presets.TabItem
import com.landenia.service.ControlService
import com.landenia.service.GrillController
import com.landenia.service.NotificationProvider
import com.landenia.service.PIDController
import com.landenia.storage.DeviceStorage
import com.landenia.storage.GrillStorage
import com.landenia.ui.views.SliderView
import com.landenia.utils.GrillConnectionHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.Phone
import java.time.Duration

class CookJobsTest : CookingTest() {

    private val cooking get() = get<GrillController>()

    /**
     * Walks the home screen from no stored controller to a live one, then through a timer cook and
     * its cancel.
     */
    @Test
    fun homeShowsControllerAndCookAndCancelsIt() {
        // The grill's address reaches DeviceStorage only further down, after the shop link has
        // been checked with no stored controller.
        val grill = phoneWithGrill("C0:FF:EE:00:01:01", store = false)
        val main = Phone.launch() as MainActivity
        tap(main, R.id.btn_buy)
        // Robolectric only records the activity start, so the intent's data is compared with the
        // link_shop string.
        assertEquals(main.getString(R.string.link_shop), shadowOf(Phone.app).nextStartedActivity.dataString)

        runBlocking { get<DeviceStorage>().addDevice(grill.mac) }
        // 55 % comes from the percentage branch of TextView.setBatteryState; the 20 °C readings
        // are what the grill shows before any heating.
        grill.batteryPercent = 55
        until(10) { texts(main).containsAll(listOf("55 %", "Grill: 20 °C", "Kern: 20 °C")) }
        // Charging switches the battery text to the device_charging string, which the wait checks
        // as Lädt.
        grill.charging = true
        until(5) { "Lädt" in texts(main) }
        tap(main, R.id.led_button)
        assertTrue(grill.ledOn)

        // A 180 °C timer for 45 minutes on 4 burners; home then shows the timer state and the
        // target.
        get<GrillConnectionHelper>().startWithTimer(flammwerk(), 4, TimerPreset(180.0, 45.0))
        until(5) { texts(main).containsAll(listOf("Timer", "Ziel: 180 °C")) }
        // the cook's status and its chart
        assertEquals(2, main.findViewById<RecyclerView>(R.id.grill_info)!!.adapter!!.itemCount)
        // Three presses of plus take the target from 180 to 183, one degree each.
        repeat(3) { press(main.findViewById(R.id.button_temperature_plus)!!) }
        until(2) { "Ziel: 183 °C" in texts(main) }

        // Cancel asks for confirmation first; only its positive button stops the cook, after which
        // the controller is IDLE again.
        tap(main, R.id.btn_cancel)
        tapDialog(AlertDialog.BUTTON_POSITIVE)
        until(5) { "Bereit" in texts(main) }
        assertEquals(PIDController.State.IDLE, cooking.state.value)
    }

    /**
     * Checks that the recreated activity keeps receiving readings, not just the value it showed
     * before the rotation.
     */
    @Test
    fun homeFollowsTheControllerAfterARotation() {
        val grill = phoneWithGrill("C0:FF:EE:00:01:06")
        val phone = Phone.open(Intent(Phone.app, MainActivity::class.java))
        until(10) { "Grill: 20 °C" in texts(phone.get()) }
        phone.recreate()
        grill.ambientTemperature = 60.0
        // Only a Grill text other than the 20 °C shown before recreate proves the new activity
        // observes; the exact value depends on how far the reading has moved toward 60.
        until(10, virtualMs = 1000) { texts(phone.get()).any { it.startsWith("Grill: ") && it != "Grill: 20 °C" } }
    }

    @Test
    fun timerFromThePresetsTabIsPreparedAndShownOnHome() {
        val grill = phoneWithGrill("C0:FF:EE:00:01:02")
        val main = Phone.launch() as MainActivity
        until(10) { grill.isConnected }
        tap(main, R.id.btn_start)
        // The tab is switched in code without animation, and the one-second wait lets the timer
        // page lay out before its sliders are looked up.
        main.findViewById<ViewPager2>(R.id.view_pager)!!.setCurrentItem(TabItem.TAB_TIMER.ordinal, false)
        Phone.wait(Duration.ofSeconds(1))
        val temperature = main.findViewById<SliderView>(R.id.temperature_slider)!!
        // Four minus clicks end at the 160 °C target that home shows below.
        repeat(4) { temperature.findViewById<View>(R.id.button_minus)!!.performClick() }
        // The duration is set directly on the inner Material slider of the SliderView.
        main.findViewById<SliderView>(R.id.duration_slider)!!.findViewById<Slider>(R.id.slider)!!.value = 90f
        tap(main, R.id.btn_action)

        // Robolectric does not launch started activities, so PreparationActivity is built by hand
        // from the intent that main tried to start.
        val prep = Robolectric.buildActivity(PreparationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        tap(prep, R.id.action_btn)
        tapDialog(AlertDialog.BUTTON_POSITIVE)
        // the knobs are turned to their start first, then the main screen comes back with the cook
        until(15) { shadowOf(prep).peekNextStartedActivity() != null }
        // Preparation returns to MainActivity, the home tab is selected and ControlService has
        // been started for the cook.
        assertEquals(MainActivity::class.java.name, shadowOf(prep).nextStartedActivity.component!!.className)
        until(3) { texts(main).containsAll(listOf("Timer", "Ziel: 160 °C")) }
        assertEquals(MenuTab.HOME.menuTabId, main.navController.currentDestination?.id)
        assertEquals(ControlService::class.java.name, shadowOf(Phone.app).nextStartedService.component!!.className)
        // Ends the running cook before the test closes.
        cooking.finish()
    }

    @Test
    fun preparationStopsAtWhatIsMissing() {
        // With no stored address and no active grill, the first start must stop at the missing
        // grill setup with a toast and finish the screen.
        val grill = phoneWithGrill("C0:FF:EE:00:01:03", store = false, activeGrill = false)
        val power = shadowOf(Phone.app.getSystemService(Context.POWER_SERVICE) as PowerManager)
        val main = Phone.launch()
        val intent = PreparationActivity.startWithCoreTemp(main, CoreTempPreset(150.0, 60.0))
        var prep = Robolectric.buildActivity(PreparationActivity::class.java, intent).setup().get()
        tap(prep, R.id.action_btn)
        until(3) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Es ist kein Grill eingerichtet.", ShadowToast.getTextOfLatestToast())
        assertTrue(prep.isFinishing)

        runBlocking { get<GrillStorage>().setActiveGrill(flammwerk(), 4) }
        // With notifications off and the permission denied while a rationale is pending, the
        // notification button sends the user to the app's settings page instead of asking again.
        shadowOf(Phone.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        // refused once before: Android has the app explain before asking again, and each start asks
        shadowOf(Phone.app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(Phone.app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        // The action button starts Dexter's permission activity. asked builds it from that intent,
        // which also takes it off the started-activity queue before the next nextStartedActivity
        // check.
        fun asked() = Robolectric.buildActivity(DexterActivity::class.java, shadowOf(prep).nextStartedActivity).setup()
        prep = Robolectric.buildActivity(PreparationActivity::class.java, intent).setup().get()
        tap(prep, R.id.notification_btn)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(prep).nextStartedActivity.action)
        tap(prep, R.id.action_btn)
        asked()
        // A grill is set but no address is stored, so preparation shows the no-devices dialog, and
        // its negative button opens ConnectionHelpActivity.
        until(3) { Phone.app.getString(R.string.activity_preparation_dialog_no_devices_title) in dialogTexts() }
        tapDialog(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(ConnectionHelpActivity::class.java.name, shadowOf(prep).nextStartedActivity.component!!.className)

        runBlocking { get<DeviceStorage>().addDevice(grill.mac) }
        // Once connected, the app is left without the battery optimization exemption.
        until(10) { get<GrillConnectionHelper>().isConnected() }
        power.setIgnoringBatteryOptimizations(Phone.app.packageName, false)
        tap(prep, R.id.action_btn)
        asked()
        // Notifications are turned on again here, leaving the battery exemption as the one open
        // item.
        shadowOf(Phone.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(true)
        until(3) { "Akku-Optimierung" in dialogTexts() }
        tapDialog(AlertDialog.BUTTON_POSITIVE)
        // The positive button asks Android for the exemption through the
        // request-ignore-battery-optimizations settings action.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(prep).nextStartedActivity.action)

        power.setIgnoringBatteryOptimizations(Phone.app.packageName, true)
        // With every check passing, a cook is already running when preparation starts again; the
        // half-second wait lets it begin.
        get<GrillConnectionHelper>().startWithTimer(flammwerk(), 4, TimerPreset(180.0, 30.0))
        Phone.wait(Duration.ofMillis(500))
        tap(prep, R.id.action_btn)
        // The override dialog offers to replace the running cook; its negative button keeps that
        // cook, so the state stays RUNNING.
        until(3) { Phone.app.getString(R.string.activity_preparation_dialog_override_title) in dialogTexts() }
        tapDialog(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(PIDController.State.RUNNING, cooking.state.value)
        cooking.finish()
    }

    @Test
    fun loopTurnsTheKnobAndTheTimerEndsAtZero() {
        val grill = phoneWithGrill("C0:FF:EE:00:01:04")
        Phone.launch()
        until(10) { grill.isConnected }
        // 0.4 minutes is a 24-second timer at 200 °C on 4 burners.
        get<GrillConnectionHelper>().startWithTimer(flammwerk(), 4, TimerPreset(200.0, 0.4))
        // the first turn opens the knob by 30 % of the span (180° at 200 steps a turn, less 10 steps)
        until(17) { grill.knobSteps > 0 }
        // 180° at 200 steps a turn is 100 steps, less 10 gives a 90-step span, and 30 % of 90 is
        // the 27 asserted.
        assertEquals(27, grill.knobSteps)
        // When the timer runs out, the cook goes IDLE and the knob is turned back to 0 steps.
        until(20, virtualMs = 2000) { cooking.state.value == PIDController.State.IDLE }
        assertEquals(0, grill.knobSteps)
        // the record of the cook: its grill temperature rose with the open knob
        val history = get<HistoryUseCase>().getHistories().single()
        // There is a single record because this test ran one cook. Every sample kept the 200 °C
        // target, and the last sample is more than 10 °C above the first.
        assertEquals("timer", history.grillType)
        assertTrue(history.historyItems.all { it.targetTemperature == 200.0 })
        assertTrue(history.historyItems.last().temperature!! > history.historyItems.first().temperature!! + 10)
    }

    @Test
    fun serviceNotificationFollowsTheCookAndItsStopEndsIt() {
        val grill = phoneWithGrill("C0:FF:EE:00:01:05")
        Phone.launch()
        until(10) { grill.isConnected }
        get<GrillConnectionHelper>().startWithTimer(flammwerk(), 4, TimerPreset(170.0, 30.0))
        // Robolectric only records the started service, so it is built from that intent and
        // started by hand, which posts the service notification.
        val service = Robolectric.buildService(ControlService::class.java, shadowOf(Phone.app).nextStartedService)
            .create().startCommand(0, 1).get()
        val notifications = shadowOf(Phone.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        fun notification() = notifications.getNotification(NotificationProvider.SERVICE_NOTIFICATION_ID)!!
        // subText carries the time left, 30 min at the start of a 30-minute timer.
        until(5) { notification().extras.getCharSequence("android.subText") == "Rest: 30 min" }
        assertEquals("Grill läuft", notification().extras.getCharSequence("android.title"))
        // its channel lets it show
        assertEquals(NotificationManager.IMPORTANCE_LOW, (Phone.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotificationChannel(notification().channelId).importance)
        // The body holds both readings on two lines; the 2\d pattern accepts any value in the
        // twenties while the grill warms.
        assertTrue(notification().extras.getCharSequence("android.text")!!.matches(Regex("Grill: 2\\d °C\nKern: 2\\d °C")))
        // progressMax is the timer's length in seconds: 30 · 60 = 1800.
        assertEquals(30 * 60, notification().extras.getInt("android.progressMax"))
        assertEquals("Stopp", notification().actions.single().title)

        // Sending the Stop action's PendingIntent ends the cook, removes the notification and
        // makes the service stop itself.
        notification().actions.single().actionIntent.send()
        until(3) { cooking.state.value == PIDController.State.IDLE }
        assertNull(notifications.getNotification(NotificationProvider.SERVICE_NOTIFICATION_ID))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
