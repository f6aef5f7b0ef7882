// The app's host for the start and the tests: what a phone does when the user taps the app's icon,
// under Robolectric. Bluetooth is switched on and the permissions are granted as a user would grant
// them; the launcher activity comes from the manifest and leads to the main screen.
package start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

object Phone {

    val app: Application get() = RuntimeEnvironment.getApplication()

    private val launched = mutableListOf<ActivityController<out Activity>>()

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
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity
        while (true) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, intent).also { launched += it }.setup().get()
            wait(Duration.ofSeconds(2))
            // Only the app's own screens are followed; a library's or the system's stay for the caller.
            val next = shadowOf(activity).peekNextStartedActivity()?.component?.className ?: break
            if (!next.startsWith(app.packageName)) break
            intent = shadowOf(activity).nextStartedActivity
        }
        return activity
    }

    /** Ends the screens that launch opened, as leaving the app does; app-wide events then reach no stale screen. */
    fun close() {
        launched.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        launched.clear()
    }

    fun wait(duration: Duration) = ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)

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
