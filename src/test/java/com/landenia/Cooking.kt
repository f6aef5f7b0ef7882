package com.landenia

import android.app.Activity
import android.content.Context
import android.os.BatteryManager
import android.os.PowerManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.landenia.api.ApiClient
import com.landenia.api.models.Grill
import com.landenia.storage.DeviceStorage
import com.landenia.storage.GrillStorage
import com.landenia.utils.GrillConnectionHelper
import grill.GrillControllerStandIn
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.Phone
import java.time.Duration

/** What the cooking tests share: a phone that may cook, a controller, and the app's real-time timers. */
abstract class CookingTest : AppTest() {

    inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    /** Battery-optimisation exemption and a charged phone; the controller stored and a Flammwerk with 4 burners active. */
    fun phoneWithGrill(mac: String, store: Boolean = true, activeGrill: Boolean = true): GrillControllerStandIn {
        shadowOf(Phone.app.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .setIgnoringBatteryOptimizations(Phone.app.packageName, true)
        shadowOf(Phone.app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        val controller = GrillControllerStandIn.inRange(Phone.app, mac)
        runBlocking {
            if (store) get<DeviceStorage>().addDevice(mac)
            if (activeGrill) get<GrillStorage>().setActiveGrill(flammwerk(), 4)
        }
        return controller
    }

    /** The app launched with [mac]'s controller, once it reads the controller's grill temperature. */
    fun launched(mac: String): Pair<MainActivity, GrillControllerStandIn> {
        val grill = phoneWithGrill(mac)
        val main = Phone.launch() as MainActivity
        until(10) { get<GrillConnectionHelper>().connectedDevices.value?.singleOrNull()?.grillTemperature?.value != null }
        return main to grill
    }

    fun flammwerk(): Grill = get<ApiClient>().getGrills().first { it.id == "flammwerk" }

    /** The cook's timers run on the wall clock; the controller's model runs on the looper's clock, [virtualMs] per step. */
    fun until(seconds: Int, virtualMs: Long = 100, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "not reached in $seconds s" }
            Thread.sleep(50)
            Phone.wait(Duration.ofMillis(virtualMs))
        }
    }

    fun texts(activity: Activity) = Phone.visibleTexts(activity.window.decorView)

    fun dialogTexts() = Phone.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)

    /** The bottom sheet (or dialog fragment) shown under [tag], if any. */
    fun sheet(activity: FragmentActivity, tag: String): View? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView

    fun sheetTexts(activity: FragmentActivity, tag: String) = sheet(activity, tag)?.let(Phone::visibleTexts).orEmpty()

    fun tapDialog(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        Phone.wait(Duration.ofMillis(500))
    }

    fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        Phone.wait(Duration.ofMillis(500))
    }

    /** A finger press and release, for the views that listen to touches. */
    fun press(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        Phone.wait(Duration.ofMillis(200))
    }
}
