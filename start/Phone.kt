// The app's host for the start and the tests: what a phone does when the user taps the app's icon,
// under Robolectric. Bluetooth is switched on and the permissions are granted as a user would grant
// them; the launcher activity comes from the manifest and leads to the main screen.
package start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.LocaleManager
import android.bluetooth.BluetoothAdapter
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

object Phone {

    val app: Application get() = RuntimeEnvironment.getApplication()

    fun bluetooth(on: Boolean) = shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on)

    fun grantPermissions() = shadowOf(app).grantPermissions(
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.POST_NOTIFICATIONS
    )

    /** Taps the app's icon: starts the manifest's launcher activity and follows what it starts. */
    fun launch(): Activity {
        // At process start the system creates the manifest's content providers (androidx.startup's
        // initializers among them, which wire the process lifecycle).
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
        }
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity
        while (true) {
            activity = open(intent).get()
            wait(Duration.ofSeconds(2))
            // Only the app's own screens are followed; a library's or the system's stay for the caller.
            val next = shadowOf(activity).peekNextStartedActivity()?.component?.className ?: break
            if (!next.startsWith(app.packageName)) break
            intent = shadowOf(activity).nextStartedActivity
        }
        return activity
    }

    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** Opens the app's screen that [intent] names (created, started, resumed) and keeps it until [closeAll]. */
    fun open(intent: Intent): ActivityController<out Activity> {
        // From Android 13 the system, not the app, gives the app's screens the language chosen for it.
        app.getSystemService(LocaleManager::class.java)!!.applicationLocales.takeUnless { it.isEmpty }
            ?.let { RuntimeEnvironment.setQualifiers("+" + it[0].language) }
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().also { screens += it }
    }

    /** Closes every screen opened since the last call, as the system does when the app's task ends. */
    fun closeAll() {
        screens.reversed().filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        screens.clear()
    }

    fun wait(duration: Duration) = ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)

    /**
     * Runs the main looper on in steps of 100 ms until [done] holds, at most [timeout] of its clock.
     * Each step also gives the app's own threads (DataStore, timers) 50 ms of real time.
     */
    fun waitUntil(timeout: Duration = Duration.ofSeconds(10), done: () -> Boolean): Boolean {
        repeat((timeout.toMillis() / 100).toInt()) {
            if (done()) return true
            Thread.sleep(50)
            wait(Duration.ofMillis(100))
        }
        return done()
    }

    /** Taps the view that shows [text] (or the nearest tappable view around it) below [root]. */
    fun tap(root: View, text: String) {
        var view: View? = find(root) { it is TextView && it.isShown && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" in ${visibleTexts(root)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The texts that are shown on the screen, top to bottom in view order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
