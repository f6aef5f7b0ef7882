/*
 * Builds the system notification for a warning. The channel, its name and its importance are
 * chosen from the warning type and from whether the app is in the background. The sound is a raw
 * resource picked by type and played on the alarm stream. On Android 8 and later, the matching
 * channel is created before the builder is given its ID. Each channel lookup reads the background
 * flag again, so the result follows the app state at call time.
 */
package com.landenia.warnings

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import androidx.annotation.RawRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import com.landenia.LandeNiaApp
import com.landenia.MainActivity
import com.landenia.R
import timber.log.Timber

object WarningNotification {

    /**
     * There are six channel IDs, one for each pairing of app state and warning type. A channel's
     * sound and importance are fixed once the system creates it, so separate IDs let each pairing
     * keep its own settings.
     */
    private const val NOTIFICATION_CRITICAL_WARNING_CHANNEL_ID = "CriticalWarningProvider"
    private const val NOTIFICATION_FOREGROUND_CRITICAL_WARNING_CHANNEL_ID =
        "ForegroundCriticalWarningProvider"
    private const val NOTIFICATION_WARNING_CHANNEL_ID = "WarningProvider"
    private const val NOTIFICATION_POSITIVE_WARNING_CHANNEL_ID = "PostiveWarningProvider"
    private const val NOTIFICATION_FOREGROUND_WARNING_CHANNEL_ID = "ForegroundWarningProvider"
    private const val NOTIFICATION_FOREGROUND_POSITIVE_WARNING_CHANNEL_ID =
        "ForegroundPositiveWarningProvider"

    /**
     * Posting again with this fixed ID replaces the earlier warning notification instead of adding
     * a second one.
     */
    const val WARNING_NOTIFICATION_ID = 43

    private const val WARNING_REQUEST_CODE = 98

    /**
     * Android 12 (S) and later require an explicit mutability flag on a PendingIntent; older
     * versions get no flags.
     */
    private val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_IMMUTABLE
    } else {
        0
    }

    @RawRes
    private fun getSoundResId(warning: Warning) = when (warning.warningType) {
        WarningType.NEGATIVE -> R.raw.warning_negative
        WarningType.ALARM -> R.raw.warning_alarm
        WarningType.POSITIVE -> R.raw.warning_positive
    }

    private fun getSoundUri(context: Context, warning: Warning): Uri {
        @RawRes val soundResId: Int = getSoundResId(warning)
        // Produces an android.resource URI of the form scheme, package name, then the numeric raw
        // resource ID.
        val uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + soundResId)
        Timber.d("SOUND URI: %s", uri)
        return uri
    }

    private fun getChannelId(context: Context, warning: Warning): String {
        // With exactly three types and a boolean flag, the six branches cover every case.
        val isInBackground = (context.applicationContext as LandeNiaApp).inBackground
        return when {
            isInBackground && warning.warningType == WarningType.ALARM ->
                NOTIFICATION_CRITICAL_WARNING_CHANNEL_ID

            isInBackground && warning.warningType == WarningType.NEGATIVE ->
                NOTIFICATION_WARNING_CHANNEL_ID

            isInBackground && warning.warningType == WarningType.POSITIVE ->
                NOTIFICATION_POSITIVE_WARNING_CHANNEL_ID

            !isInBackground && warning.warningType == WarningType.ALARM ->
                NOTIFICATION_FOREGROUND_CRITICAL_WARNING_CHANNEL_ID

            !isInBackground && warning.warningType == WarningType.NEGATIVE ->
                NOTIFICATION_FOREGROUND_WARNING_CHANNEL_ID

            !isInBackground && warning.warningType == WarningType.POSITIVE ->
                NOTIFICATION_FOREGROUND_POSITIVE_WARNING_CHANNEL_ID

            else -> ""
        }
    }

    private fun getChannelName(context: Context, warning: Warning): String {
        val isInBackground = (context.applicationContext as LandeNiaApp).inBackground
        // Unlike getChannelId, there is no explicit foreground NEGATIVE branch. That case falls to
        // else, which gives the foreground warning name and matches
        // NOTIFICATION_FOREGROUND_WARNING_CHANNEL_ID.
        @StringRes val resId: Int = when {
            isInBackground && warning.warningType == WarningType.ALARM ->
                R.string.critical_warning_notification_channel_name

            isInBackground && warning.warningType == WarningType.NEGATIVE ->
                R.string.warning_notification_channel_name

            isInBackground && warning.warningType == WarningType.POSITIVE ->
                R.string.positive_warning_notification_channel_name

            !isInBackground && warning.warningType == WarningType.ALARM ->
                R.string.critical_warning_notification_foreground_channel_name

            !isInBackground && warning.warningType == WarningType.POSITIVE ->
                R.string.positive_warning_notification_foreground_channel_name

            else -> R.string.warning_notification_foreground_channel_name
        }
        return context.getString(resId)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun getImportance(context: Context): Int {
        val inBackground = (context.applicationContext as LandeNiaApp).inBackground
        // Background warnings get high importance, which allows heads-up display; foreground
        // warnings get default importance. Because channels are split by app state, each ID keeps
        // a single importance.
        return if (inBackground) {
            NotificationManager.IMPORTANCE_HIGH
        } else {
            NotificationManager.IMPORTANCE_DEFAULT
        }
    }

    fun getWarningNotification(context: Context, warning: Warning): Notification {
        // Tapping the notification opens MainActivity. The fixed request code means repeated calls
        // map to the same PendingIntent.
        val intent = Intent(context, MainActivity::class.java)
        val pending = PendingIntent.getActivity(
            context,
            WARNING_REQUEST_CODE,
            intent,
            pendingIntentFlag
        )

        val uri = getSoundUri(context, warning)

        val channelId = getChannelId(context, warning)
        // Channels exist only from Android 8 (O). Creating an existing ID again does not change
        // its sound or raise its importance, so the first settings stay in effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = getImportance(context)
            val name = getChannelName(context, warning)
            val notificationChannel = NotificationChannel(channelId, name, importance)
            // Alarm usage routes the channel sound through the alarm volume.
            notificationChannel.setSound(
                uri,
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build()
            )
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Before O, the builder's own sound and alarm stream are used. From O on, the channel
        // settles the sound, and channelId must name the channel created above.
        return NotificationCompat.Builder(context, channelId)
            .setContentTitle(context.getString(R.string.warning_notification_title))
            .setContentText(context.getString(warning.title))
            .setSmallIcon(R.drawable.icon_grill_control_white)
            .setSound(uri, AudioManager.STREAM_ALARM)
            .setContentIntent(pending)
            .build()
    }

}
