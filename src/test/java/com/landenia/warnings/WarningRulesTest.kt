/*
 * Checks the rules by which a cook raises warnings: missing probes or a lost connection, the
 * battery thresholds, the phone battery's once-per-cook rule, the unanswered countdown that stops
 * the cook, and the control loop's gas-empty and fat-burn detection. Each test launches the app
 * with a connected grill, then either starts a cook or sets up the PID controller directly.
 * Assertions read WarnProvider's warning and timeToCancel. answered clears a warning as the
 * sheet's continue does. turn runs one control cycle by reflection, so the loop's 15 s timer need
 * not be waited for.
 */
package com.landenia.warnings

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.BatteryManager
import com.landenia.CookingTest
import com.landenia.R
import com.landenia.models.CoreTempPreset
import com.landenia.models.TimerPreset
import com.landenia.service.GrillController
import com.landenia.service.PIDController
import com.landenia.service.PIDController.State.IDLE
import com.landenia.service.PIDController.State.RUNNING
import com.landenia.service.WarnProvider
import com.landenia.utils.GrillConnectionHelper
import grill.GrillControllerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.Phone
import java.time.Duration
import kotlin.math.roundToInt

class WarningRulesTest : CookingTest() {

    /**
     * These are resolved on each access.
     */
    private val warnings get() = get<WarnProvider>()
    private val cooking get() = get<GrillController>()
    private val pid get() = get<PIDController>()

    private fun phoneBattery(percent: Int) = shadowOf(Phone.app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
        .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, percent)

    /** Whether [warning] is raised within [seconds] (the cook checks every second). */
    private fun raised(warning: Warning?, seconds: Int = 3) = runCatching { until(seconds) { warnings.warning.value == warning } }.isSuccess

    private fun notified() = shadowOf(Phone.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .getNotification(WarningNotification.WARNING_NOTIFICATION_ID)

    /** As the sheet's continue does. */
    private fun answered() {
        warnings.clearWarning(force = true)
        // The 100 ms let the cleared warning reach its observers.
        Phone.wait(Duration.ofMillis(100))
    }

    /**
     * One turn of the control loop after [seconds] of the grill's time, once the app has read the grill's
     * temperature and the motors are free (the loop's own timer would take 15 s a turn).
     */
    private fun turn(grill: GrillControllerStandIn, seconds: Long) {
        // Grill time advances first, so the grill's temperature moves before the cycle runs.
        Phone.wait(Duration.ofSeconds(seconds))
        // single() fails unless exactly one device is connected.
        val device = get<GrillConnectionHelper>().connectedDevices.value!!.single()
        // The app's reading is compared with the grill's temperature rounded to whole degrees, so
        // 124.6 matches a reading of 125.0. The cycle must not start while the motors are busy.
        until(30, virtualMs = 10) { device.grillTemperature.value == grill.grillTemperature.roundToInt().toDouble() && pid.deviceBusy.value == false }
        // runPIDCycle is private, so it is invoked by reflection.
        PIDController::class.java.getDeclaredMethod("runPIDCycle").apply { isAccessible = true }.invoke(pid)
        Phone.wait(Duration.ofMillis(100))
    }

    @Test
    fun cookWarnsWhileAProbeOrTheControllerIsMissing() {
        val grill = launched("C0:FF:EE:00:0B:02").second
        get<GrillConnectionHelper>().startWithCoreTempPreset(flammwerk(), 4, CoreTempPreset(160.0, 60.0))
        until(3) { cooking.state.value == RUNNING }
        // Each case switches one fault on and then off again, and expects its warning within 8 s
        // and the clearing within 15 s.
        for ((warning, missing) in listOf<Pair<Warning, (Boolean) -> Unit>>(
            Warning.TEMPERATURE_SENSOR_MISSING to { grill.grillProbe = !it },
            Warning.CORE_TEMPERATURE_SENSOR_MISSING to { grill.coreProbe = !it },
            Warning.CONNECTION_LOST to { grill.inRange = !it },
        )) {
            missing(true)
            assertTrue(warning.name, raised(warning, 8))
            missing(false)
            assertTrue(warning.name, raised(null, 15))
        }
        // None of these faults stops the cook.
        assertEquals(RUNNING, cooking.state.value)
    }

    @Test
    fun lowBatteriesWarnTheControllersBelowTenThePhonesOnceACookBelowFifteen() {
        val grill = launched("C0:FF:EE:00:0B:03").second
        // Both values sit exactly on the thresholds: 10 and 15 must not warn yet.
        grill.batteryPercent = 10
        phoneBattery(15)
        get<GrillConnectionHelper>().startWithTimer(flammwerk(), 4, TimerPreset(180.0, 30.0))
        until(3) { cooking.state.value == RUNNING }
        assertFalse(raised(Warning.CTRL_DEVICE_BATTERY_LOW) || raised(Warning.SMARTPHONE_BATTERY_LOW))
        // One percent lower, at 9, the controller warns.
        grill.batteryPercent = 9
        assertTrue(raised(Warning.CTRL_DEVICE_BATTERY_LOW, 5))
        // The controller is recharged, and the app must read 80 before the answer, or the warning
        // would come back at once.
        grill.batteryPercent = 80
        until(5) { get<GrillConnectionHelper>().connectedDevices.value!!.single().batteryState.value == 80 }
        answered()

        phoneBattery(14)
        assertTrue(raised(Warning.SMARTPHONE_BATTERY_LOW))
        // continued: not again in this cook, though still low; the next cook warns again
        answered()
        // The phone is still at 14, yet after the answer it is not warned again in the same cook.
        assertFalse(raised(Warning.SMARTPHONE_BATTERY_LOW))
        cooking.finish()
        answered()
        get<GrillConnectionHelper>().startWithTimer(flammwerk(), 4, TimerPreset(180.0, 30.0))
        // The next cook warns at the same level again.
        assertTrue(raised(Warning.SMARTPHONE_BATTERY_LOW))
        cooking.finish()
    }

    @Test
    fun negativeWarningStopsTheCookWhenItsCountdownRunsOutUnanswered() {
        val grill = launched("C0:FF:EE:00:0B:04").second
        get<GrillConnectionHelper>().startWithTimer(flammwerk(), 4, TimerPreset(180.0, 30.0))
        // Knob steps show that the cook already drives the motor, so the stop below must turn it
        // back.
        until(17) { grill.knobSteps > 0 }
        phoneBattery(10)
        // A new negative warning starts its countdown near five minutes.
        until(3) { (warnings.timeToCancel.value ?: 0) in 295..299 }
        // answered with continue: the countdown stops
        answered()
        // Answering clears both the warning and its countdown.
        until(2) { warnings.timeToCancel.value == null && warnings.warning.value == null }

        grill.batteryPercent = 5
        until(3) { (warnings.timeToCancel.value ?: 0) in 295..299 }
        // five minutes pass unanswered
        WarnProvider::class.java.getDeclaredField("elapsedTime").apply { isAccessible = true }.set(warnings, 298)
        until(5) { cooking.state.value == IDLE }
        // Stopping turns the knob back to zero.
        assertEquals(0, grill.knobSteps)
        // the cook's end stays announced after the stop
        Phone.wait(Duration.ofSeconds(1))
        // The stop raises the finish warning, which stays after the stop and reaches the
        // notification.
        assertEquals(Warning.FINISH, warnings.warning.value)
        assertEquals("Fertig!", notified()!!.extras.getCharSequence(Notification.EXTRA_TEXT))
    }

    @Test
    fun loopWarnsOfEmptyGasWhenTheHotGrillCoolsFiveTurnsWithItsKnobOpening() {
        val grill = launched("C0:FF:EE:00:0B:05").second
        // Only the controller is set up, without a cook, so turn alone drives the loop.
        pid.initWithGrill(flammwerk(), 4)
        // a grill at 110 °C runs out of gas: it cools towards 20 °C, whatever the knob
        grill.ambientTemperature = 110.0
        // Thirty minutes let the grill settle near 110 °C.
        Phone.wait(Duration.ofMinutes(30))
        grill.ambientTemperature = 20.0
        grill.gasEmpty = true
        // A target above the current temperature makes the loop open the knob while the grill
        // cools.
        pid.setTemperature(125.0)
        repeat(5) { turn(grill, 4) }
        assertNull(warnings.warning.value)
        turn(grill, 4)
        // The warning comes on the sixth turn, not in the five before it.
        assertEquals(Warning.GAS_EMPTY, warnings.warning.value)
        // Gas-empty uses the alarm sound on its channel.
        assertEquals(Uri.parse("android.resource://com.landenia/${R.raw.warning_alarm}"),
            (Phone.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel(notified()!!.channelId).sound)
    }

    @Test
    fun loopWarnsOfFatBurnWhenTheGrillHeatsAbove230FiveTurnsWithItsKnobClosing() {
        val grill = launched("C0:FF:EE:00:0B:06").second
        pid.initWithGrill(flammwerk(), 4)
        // The target of 200 lies below where burning fat drives the grill, so the loop closes the
        // knob.
        pid.setTemperature(200.0)
        // burning fat heats the grill towards 400 °C, whatever the knob
        grill.ambientTemperature = 400.0
        // Six minutes heat the grill towards 400 °C, above the 230 of this rule.
        Phone.wait(Duration.ofMinutes(6))
        repeat(5) { turn(grill, 4) }
        assertNull(warnings.warning.value)
        turn(grill, 4)
        // As with gas-empty, only the sixth turn raises the fat-burn warning.
        assertEquals(Warning.FAT_BURN, warnings.warning.value)
    }
}
