package com.landenia.debug

import android.view.View
import com.landenia.CookingTest
import com.landenia.R
import com.landenia.service.PIDController
import org.junit.Assert.assertEquals
import org.junit.Test
import start.Phone
import java.time.Duration

class DebugSheetTest : CookingTest() {

    @Test
    fun longPressOnTheGrillListsTheLoopsStartAndStop() {
        assertEquals(listOf("Debug", "START", "STOP"), debugSheetAfterOneTurn())
    }
}

/**
 * The loop turns the knob once and stops; then a long press on the grill opens the debug sheet,
 * whose texts are returned. Both builds' debug tests start here.
 */
fun CookingTest.debugSheetAfterOneTurn(): List<String> {
    val (main, grill) = launched("C0:FF:EE:00:0D:01")
    val pid = get<PIDController>()
    pid.initWithGrill(flammwerk(), 4)
    pid.start(200.0)
    until(3) { grill.knobSteps == 27 }
    pid.stop()
    Phone.wait(Duration.ofMillis(500))

    main.findViewById<View>(R.id.grill_icon)!!.performLongClick()
    Phone.wait(Duration.ofMillis(500))
    return sheetTexts(main, "DebugSheet")
}
