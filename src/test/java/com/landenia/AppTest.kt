package com.landenia

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import start.Phone

/** A phone with Bluetooth on and the permissions granted, and no data left from an earlier test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun phone() {
        Phone.bluetooth(on = true)
        Phone.grantPermissions()
        // The app's DataStore is one per process and outlives a test, and so do the objects that earlier
        // tests left observing it (their Bluetooth manager, activities). Dropping it makes this test open
        // its own, empty one in its own data folder, which nothing from before sees.
        Class.forName("com.landenia.storage.DataStoreKt").getDeclaredField("dataStore\$delegate")
            .apply { isAccessible = true }.get(null)
            .let { delegate -> delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null) }
    }

    @After
    fun close() {
        // Screens left open would still observe the app's shared objects (navigation events) in later tests.
        Phone.closeAll()
        stopKoin()
    }
}
