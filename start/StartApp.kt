// The app's start (README): boots the Application class and the launcher activity from the manifest
// under Robolectric with a grill controller stand-in in range, lets the main looper run and leaves
// a picture of the first screen (target/start/screen.png) and its visible texts (target/start/texts.txt).
package start

import grill.GrillControllerStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        Phone.bluetooth(on = true)
        Phone.grantPermissions()
        GrillControllerStandIn.inRange(Phone.app, System.getProperty("grill.mac", "C0:FF:EE:00:00:01"))
        val activity = Phone.launch()
        Phone.wait(Duration.ofSeconds(5))
        Phone.screenshot(activity, File("target/start/screen.png"))
        val texts = Phone.visibleTexts(activity.window.decorView)
        File("target/start/texts.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        println("${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
    }
}
