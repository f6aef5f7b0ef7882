/*
 * Reports whether notifications are enabled for the app and, if not, sends the caller through
 * PermissionManager's notification request; onNext runs in both branches.
 */
package com.landenia.managers

import android.app.Activity
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import timber.log.Timber

class NotificationPermissionManager(private val context: Context) {


    fun notificationsAllowed(): Boolean {
        val allowed = NotificationManagerCompat.from(context).areNotificationsEnabled()
        Timber.d("Notifications allowed: $allowed")
        return allowed
    }


    fun requestNotificationPermissions(activity: Activity, onNext: () -> Unit) {
        if (!notificationsAllowed()) {
            // Below Android 13 this just calls onNext, so no dialog appears there.
            PermissionManager.checkNotificationPermission(activity, onNext)
        } else {
            onNext()
        }
    }
}
