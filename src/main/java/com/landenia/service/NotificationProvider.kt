/*
 * Builds and refreshes the ongoing notification of the control service. getNotificationBuilder
 * creates the channel on Android O and later. It adds a tap intent that opens MainActivity and a
 * stop action that broadcasts to ControlBroadcastReceiver, and it stores the builder it returns.
 * updateNotification then rewrites the title, temperature text, remaining time and progress on
 * that stored builder and reposts it. It does nothing until the builder has been requested once.
 */
package com.landenia.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import com.landenia.MainActivity
import com.landenia.R
import com.landenia.extensions.isValidTemperature
import com.landenia.service.PIDController.State
import kotlin.math.roundToInt

class NotificationProvider(private val context: Context) {
    /**
     * Each getNotificationBuilder call replaces this with a fresh builder. Later updates modify
     * the latest one.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null

    fun getNotificationBuilder(): NotificationCompat.Builder {
        val notificationIntent = Intent(context, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            context, SERVICE_REQUEST_CODE, notificationIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                0
            }
        )

        // Channels exist only from Android O. Creating a channel again with the same id does not
        // reset settings the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                NOTIFICATION_SERVICE_CHANNEL_ID, context.getString(R.string.service_notification_channel_name),
                NotificationManager.IMPORTANCE_LOW
            )
            notificationChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(notificationChannel)
        }

        val controlActionServiceIntent: PendingIntent = with(context) {
            // Carries CONTROL_ACTION set to BUTTON_STOP, the value that
            // ControlBroadcastReceiverHelper.onReceive matches before stopping the grill
            // controller.
            PendingIntent.getBroadcast(
                this, 0,
                Intent(context, ControlBroadcastReceiver::class.java).also {
                    it.putExtras(bundleOf(CONTROL_ACTION to BUTTON_STOP))
                },
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    0
                }
            )
        }
        val title = context.getString(R.string.service_notification_prepare)
        val stopButtonText = context.getString(R.string.service_notification_stopp)

        val builder = NotificationCompat.Builder(context, NOTIFICATION_SERVICE_CHANNEL_ID)
            .setContentTitle(title)
            .addAction(0, stopButtonText, controlActionServiceIntent)
            .setSmallIcon(R.drawable.icon_grill_control_white)
            .setContentIntent(pendingIntent)
        notificationBuilder = builder
        return builder
    }

    fun updateNotification(
        state: State?,
        remainingValue: String,
        currentTemperature: Double?,
        coreTemperature: Double?,
        progress: Float?,
        progressMax: Float?
    ) {
        // Without a builder from getNotificationBuilder there is nothing to update, so the call is
        // ignored.
        if (notificationBuilder == null) return

        val temperatureText = StringBuilder()
        // Temperatures are truncated with toInt, so 183.7 shows as 183.
        if (currentTemperature.isValidTemperature()) {
            val temp = (currentTemperature?.toInt() ?: 0).toString()
            temperatureText.append(
                String.format(context.getString(R.string.service_notification_temperature), temp)
            )
        }
        if (coreTemperature.isValidTemperature()) {
            val coreTemp = (coreTemperature?.toInt() ?: 0).toString()
            // The core line is always prefixed with a newline. If the grill temperature is
            // missing, the text starts with an empty line.
            temperatureText.append("\n" + String.format(context.getString(R.string.service_notification_core_temperature), coreTemp))
        }

        // Any state other than PREHEATING or RUNNING, null included, shows the same preparing
        // title as the initial notification.
        val processTitle = when (state) {
            State.PREHEATING -> context.getString(R.string.service_notification_title_process_preheat)
            State.RUNNING -> context.getString(R.string.service_notification_title_process_running)
            else -> context.getString(R.string.service_notification_prepare)
        }

        notificationBuilder?.apply {
            setContentTitle(processTitle)
            setContentText(temperatureText.toString())

            // The subtext is set only on Android N and later. The replace turns a value such as
            // "12.0" into "12".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setSubText(
                    String.format(
                        context.getString(R.string.service_notification_remaining),
                        remainingValue.replace(".0", "")
                    )
                )
            }
            // For example, progressMax 90 and progress 12.5 give a bar of 5400 with 750 filled. If
            // either value is null, the progress already on the builder stays.
            if (progress != null && progressMax != null) {
                // progress values are in minutes, the bar uses seconds
                setProgress(
                    (progressMax * 60f).roundToInt(),
                    ((progress * 60f).roundToInt()),
                    false
                )
            }
        }

        // This uses the same id as ControlService.startForeground, so the update replaces the
        // service notification instead of adding a second one.
        notificationBuilder?.let {
            with(NotificationManagerCompat.from(context)) {
                notify(SERVICE_NOTIFICATION_ID, it.build())
            }
        }
    }

    companion object {
        const val SERVICE_NOTIFICATION_ID = 42
        private const val SERVICE_REQUEST_CODE = 99
        private const val NOTIFICATION_SERVICE_CHANNEL_ID = "ControlService"
        const val CONTROL_ACTION = "NotificationControlAction"
        const val BUTTON_PAUSE = "Pause"
        const val BUTTON_STOP = "Stop"
    }
}
