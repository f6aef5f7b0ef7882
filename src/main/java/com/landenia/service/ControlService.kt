/*
 * Runs as a foreground service that shows the notification built by NotificationProvider. It keeps
 * a static reference to the started instance, so other code can reach it and end it through
 * terminateService. Binding returns a binder that exposes the service object itself.
 */
package com.landenia.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class ControlService : LifecycleService(), KoinComponent {
    private val notificationProvider by inject<NotificationProvider>()

    inner class ServiceBinder : Binder() {
        val service: ControlService
            get() = this@ControlService
    }

    private val binder = ServiceBinder()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val notification = notificationProvider.getNotificationBuilder().build()

        startForeground(NotificationProvider.SERVICE_NOTIFICATION_ID, notification)
        // instance is set only once the service is started through onStartCommand, not when it is
        // bound. ZombieServiceDetector and terminateService read it.
        instance = this

        // START_STICKY asks the system to recreate the service after it is killed. The recreated
        // service gets onStartCommand again, which sets instance anew.
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return binder
    }

    override fun stopService(name: Intent?): Boolean {
        instance = null
        return super.stopService(name)
    }

    companion object {
        var instance: ControlService? = null

        /**
         * This removes the foreground state and its notification and ends the service, then clears
         * instance even when none was set.
         */
        fun terminateService() {
            instance?.apply {
                stopForeground(true)
                stopSelf()
            }
            instance = null

            Timber.d("ControlService stopped")
        }
    }
}
