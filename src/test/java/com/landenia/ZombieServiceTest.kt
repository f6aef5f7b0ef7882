package com.landenia

import com.landenia.service.ControlService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.Phone
import java.time.Duration

/** In a class of its own: the process lifecycle is wired once per process (JVM). */
class ZombieServiceTest : AppTest() {

    @Test
    fun serviceLeftWithoutCookIsEndedWhenTheAppIsLeft() {
        Phone.launch()
        // restarted by the system (START_STICKY) after the process died during a cook
        val service = Robolectric.buildService(ControlService::class.java).create().startCommand(0, 1).get()
        assertFalse(shadowOf(service).isForegroundStopped)
        Phone.closeAll()
        Phone.wait(Duration.ofSeconds(1))
        assertTrue(shadowOf(service).isForegroundStopped)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertNull(ControlService.instance)
    }
}
