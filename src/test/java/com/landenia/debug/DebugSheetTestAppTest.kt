package com.landenia.debug

import com.landenia.CookingTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DebugSheetTestAppTest : CookingTest() {

    @Test
    fun testAppListsTheLoopsTurnsAndRawValuesToo() {
        // the list shows its newest rows: the turn, then the stop; the raw values of the turn above them
        val rows = debugSheetAfterOneTurn()
        assertEquals(listOf("Rotate: steps: 27 / direction: CLOCKWISE", "STOP"), rows.takeLast(2))
        assertTrue(rows.any { it.startsWith("pCtrl: ") && "sms: 27\nsmp: 27" in it })
    }
}
