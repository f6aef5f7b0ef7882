package com.landenia

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.landenia.bluetooth.BluetoothManager
import com.landenia.storage.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import start.Phone

/** A phone with Bluetooth on and the permissions granted, and no data left from an earlier test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun phone() {
        Phone.bluetooth(on = true)
        Phone.grantPermissions()
        // The app's DataStore is one per process and outlives a test.
        runBlocking { Phone.app.dataStore.edit { it.clear() } }
    }

    @After
    fun close() {
        // Screens left open would still observe the app's shared objects (navigation events) in later tests.
        Phone.closeAll()
        endBluetooth()
        stopKoin()
    }

    /**
     * The app's process ends with the test. Its Bluetooth manager would go on observing the stored
     * addresses (the DataStore outlives the test) and connect to the next test's controllers, as
     * Robolectric shares remote devices between tests.
     */
    @Suppress("UNCHECKED_CAST")
    private fun endBluetooth() {
        val manager = KoinJavaComponent.get<BluetoothManager>(BluetoothManager::class.java)
        fun field(name: String) = BluetoothManager::class.java.getDeclaredField(name).apply { isAccessible = true }.get(manager)
        (field("pairedDevicesLiveData") as LiveData<Any?>).removeObserver(field("pairedDevicesObserver") as Observer<Any?>)
    }
}
