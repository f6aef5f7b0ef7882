package com.landenia

import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.landenia.bluetooth.BluetoothManager
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import start.Phone
import kotlin.coroutines.ContinuationInterceptor

/**
 * A phone with Bluetooth on and the permissions granted, and nothing left from an earlier test:
 * Robolectric runs the tests in one process, where the app's statics outlive each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun phone() {
        Phone.bluetooth(on = true)
        Phone.grantPermissions()
        // Compose's main dispatcher is one per process and still counts on the messages it posted in an earlier
        // test, which Robolectric dropped with that test's looper; without this, no Compose screen would update.
        (AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher).let { dispatcher ->
            listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")
                .forEach { dispatcher.javaClass.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false) }
        }
    }

    @After
    fun close() {
        // Screens left open would still observe the app's shared objects (navigation events) in later tests.
        Phone.closeAll()
        endBluetooth()
        stopKoin()
        // The next test gets a new DataStore in its own files, as a new process would.
        val delegate = Class.forName("com.landenia.storage.DataStoreKt").getDeclaredField("dataStore\$delegate")
            .apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }

    /**
     * The app's Bluetooth manager would go on observing the stored addresses and connect to the next
     * test's controllers, as Robolectric shares remote devices between tests.
     */
    @Suppress("UNCHECKED_CAST")
    private fun endBluetooth() {
        val manager = KoinJavaComponent.get<BluetoothManager>(BluetoothManager::class.java)
        fun field(name: String) = BluetoothManager::class.java.getDeclaredField(name).apply { isAccessible = true }.get(manager)
        (field("pairedDevicesLiveData") as LiveData<Any?>).removeObserver(field("pairedDevicesObserver") as Observer<Any?>)
    }
}
