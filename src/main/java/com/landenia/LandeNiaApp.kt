/*
 * Application entry point that starts Koin with the app's modules, then tracks whether the process
 * is in the foreground and runs the injected zombie service check on every transition. In test
 * builds it also plants a Crashlytics Timber tree. It registers the injected Bluetooth receiver
 * for adapter state changes. The injected fields are lazy, so they resolve only after startKoin
 * has run.
 */
package com.landenia

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.landenia.di.DI
import com.landenia.receivers.BluetoothStateReceiver
import com.landenia.service.ZombieServiceDetector
import com.landenia.utils.logging.CrashlyticsTree
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class LandeNiaApp : Application(), LifecycleObserver {

    private val zombieServiceDetector by inject<ZombieServiceDetector>()

    private val bluetoothStateReceiver by inject<BluetoothStateReceiver>()

    /**
     * Starts as true and flips on each process start or stop; only this class can write it.
     */
    var inBackground = true
        private set

    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidContext(this@LandeNiaApp)
            modules(DI.modules)
        }

        // listen to application lifecycle events
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(
                AppLifecycleListener {
                    inBackground = it
                    zombieServiceDetector.check()
                    Timber.d("App status changed; in background: $it")
                }
            )

        if (BuildConfig.TEST_APP) {
            Timber.plant(
                CrashlyticsTree()
            )
        }

        registerReceiver(
            bluetoothStateReceiver,
            IntentFilter(
                BluetoothAdapter.ACTION_STATE_CHANGED
            )
        )
    }

    /**
     * Turns process lifecycle callbacks into a boolean: onStart reports false (foreground) and
     * onStop reports true (background).
     */
    class AppLifecycleListener(private val backgroundListener: (inBackground: Boolean) -> Unit) :
        DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = backgroundListener.invoke(false)
        override fun onStop(owner: LifecycleOwner) = backgroundListener.invoke(true)
    }
}
