/*
 * Runs Dexter runtime-permission requests and picks the permission set by SDK level. Each public
 * check ends in checkPermission, whose listener calls the granted callback only when every listed
 * permission is granted. On refusal, a denied callback from the caller runs; without one, a dialog
 * offers to retry the request or to open the app's permission settings. The dialog reference and
 * the pending flag belong to the object, so all callers share them.
 */
package com.landenia.managers

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.appcompat.app.AlertDialog
import com.landenia.R
import com.landenia.extensions.startPermissionSettings
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import timber.log.Timber

object PermissionManager {

    /**
     * Holds the most recent refusal dialog so a new one can dismiss it first; it stays set after
     * that dialog is dismissed.
     */
    internal var permissionDialog: AlertDialog? = null

    /**
     * Set by the settings button in the refusal dialog, then read and cleared by
     * shouldCheckPermission.
     */
    private var checkPending = false

    // Returns true once after the user was sent to the permission settings
    fun shouldCheckPermission(): Boolean {
        if (checkPending) {
            checkPending = false
            return true
        }
        return false
    }

    fun checkNotificationPermission(activity: Activity, onNext: () -> Unit) {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU) on, so older
        // versions go straight to onNext.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            onNext()
            return
        }
        Timber.d("Check POST_NOTIFICATIONS permission")
        // onNext is passed as both the granted and the denied callback, so it runs on either
        // result and the refusal dialog never appears; because the denied callback is non-null,
        // requests that need a rationale are cancelled.
        checkPermission(
            activity, R.string.permission_notifications_denied,
            listOf(Manifest.permission.POST_NOTIFICATIONS), onNext, onNext
        )
    }

    fun checkBluetoothPermissions(
        activity: Activity,
        hasDenied: (() -> Unit)? = null,
        hasGranted: () -> Unit
    ) {
        // Android 12 (S) and later ask for the Bluetooth scan and connect permissions; older
        // versions ask for fine and coarse location instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            checkPermission(
                activity, R.string.permission_bluetooth_denied,
                listOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                ), hasGranted, hasDenied
            )
        } else {
            checkPermission(
                activity, R.string.permission_location_denied,
                listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), hasGranted, hasDenied
            )
        }
    }

    private fun checkPermission(
        activity: Activity,
        permissionDeniedString: Int,
        permissions: List<String>,
        hasGranted: () -> Unit,
        hasDenied: (() -> Unit)?
    ) {
        Dexter.withContext(activity).withPermissions(*permissions.toTypedArray()).withListener(
            object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    requests: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // A caller with a denied callback gets it from the cancelled request's report
                    // in onPermissionsChecked, which also ends the request; without one, the
                    // request continues and the system prompt is shown.
                    if (hasDenied != null) {
                        token.cancelPermissionRequest()
                    } else {
                        token.continuePermissionRequest()
                        Timber.d("onPermissionRationaleShouldBeShown")
                    }
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // A partial grant counts as a refusal, because every permission in the list
                    // must be granted.
                    if (report.areAllPermissionsGranted()) {
                        Timber.d("all permissions granted")
                        hasGranted()
                    } else {
                        if (hasDenied != null) {
                            hasDenied()
                        } else {
                            Timber.d("no permissions granted")
                            // Dismissing the old dialog first keeps at most one refusal dialog
                            // from this object on screen.
                            permissionDialog?.dismiss()
                            permissionDialog =
                                AlertDialog.Builder(activity).setTitle(R.string.dialog_permission_title)
                                    .setMessage(permissionDeniedString)
                                    .setNegativeButton(R.string.dialog_button_okay) { d, _ ->
                                        checkPermission(
                                            activity,
                                            permissionDeniedString,
                                            permissions,
                                            hasGranted,
                                            hasDenied
                                        )
                                        d.dismiss()
                                    }.setPositiveButton(R.string.dialog_button_permission_settings) { _, _ ->
                                        checkPending = true
                                        activity.startPermissionSettings()
                                    }.show()
                        }
                    }
                }
            }).check()
    }
}
