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
        // A new DataStore in this test's files, as a new process would have: the app's one is a
        // static that outlives the test, and earlier tests' objects still observe it.
        val delegate = Class.forName("com.landenia.storage.DataStoreKt").getDeclaredField("dataStore\$delegate")
            .apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }

    @After
    fun koin() = stopKoin()
}
