package com.landenia

import androidx.datastore.preferences.core.edit
import com.landenia.storage.dataStore
import kotlinx.coroutines.runBlocking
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
        runBlocking { Phone.app.dataStore.edit { it.clear() } }
    }

    @After
    fun koin() = stopKoin()
}
