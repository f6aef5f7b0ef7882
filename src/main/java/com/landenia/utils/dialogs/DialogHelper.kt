/*
 * Builds and immediately shows the app's AlertDialogs from string resources, one method per
 * prompt. Each button handler first runs the caller's callback, if any, and then dismisses the
 * dialog, so caller code runs while the dialog is still on screen. Nothing is kept between calls;
 * the given Context must be able to host a dialog. Some methods return the shown AlertDialog so
 * callers can dismiss it later, and two also route back-press or outside-touch cancellation into
 * their cancel callback.
 */
package com.landenia.utils.dialogs

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.appcompat.app.AlertDialog
import com.landenia.R
import com.landenia.connection.help.ConnectionHelpActivity
import com.landenia.utils.UrlHelper

object DialogHelper {

    /**
     * Offers three ways out: the neutral button only closes, the positive button opens the shop
     * link through urlHelper, and the negative button starts ConnectionHelpActivity with an
     * explicit Intent built from the same context.
     */
    fun showNoDevicesDialog(context: Context, urlHelper: UrlHelper) {
        AlertDialog.Builder(context)
            .setTitle(R.string.activity_preparation_dialog_no_devices_title)
            .setMessage(R.string.activity_preparation_dialog_no_devices_message)
            .setNeutralButton(R.string.activity_preparation_dialog_no_devices_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(R.string.activity_preparation_dialog_no_devices_buy) { dialog, _ ->
                urlHelper.openUrl(R.string.link_shop)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.activity_preparation_dialog_no_devices_help) { dialog, _ ->
                context.startActivity(
                    Intent(
                        context,
                        ConnectionHelpActivity::class.java
                    )
                )
                dialog.dismiss()
            }.show()
    }

    /**
     * Runs onConfirmListener only from the positive button; the negative button or a back-press
     * cancel closes the dialog without any callback.
     */
    fun showHintDialog(context: Context, onConfirmListener: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(R.string.activity_preparation_dialog_hint_title)
            .setMessage(R.string.activity_preparation_dialog_hint_message)
            .setPositiveButton(R.string.activity_preparation_dialog_hint_confirm) { dialog, _ ->
                onConfirmListener.invoke()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.activity_preparation_dialog_hint_cancel) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Reuses the preparation hint dialog's confirm and cancel labels, so editing those strings
     * changes this dialog's buttons too.
     */
    fun showEngineTestDialog(context: Context, onConfirmListener: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(R.string.engine_test_title)
            .setMessage(R.string.engine_test_text)
            .setPositiveButton(R.string.activity_preparation_dialog_hint_confirm) { dialog, _ ->
                onConfirmListener.invoke()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.activity_preparation_dialog_hint_cancel) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Same confirm-or-close shape as showHintDialog; dismissing by back press never calls
     * onConfirmListener.
     */
    fun showOverrideDialog(context: Context, onConfirmListener: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(R.string.activity_preparation_dialog_override_title)
            .setMessage(R.string.activity_preparation_dialog_override_message)
            .setPositiveButton(R.string.activity_preparation_dialog_override_confirm) { dialog, _ ->
                onConfirmListener.invoke()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.activity_preparation_dialog_override_cancel) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * The red tint must follow show(), because AlertDialog creates its buttons only once shown and
     * getButton returns null before that.
     */
    fun showCancelDialog(context: Context, onConfirmListener: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(R.string.dialog_cancel_title)
            .setMessage(R.string.dialog_cancel_message)
            .setPositiveButton(R.string.dialog_cancel_confirm) { dialog, _ ->
                onConfirmListener.invoke()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.dialog_cancel_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
            .getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(Color.RED)
    }

    /**
     * Like showCancelDialog but returns the dialog; apply tints the positive button while keeping
     * the dialog itself as the returned value.
     */
    fun showDeleteHistoryDialog(
        context: Context,
        onConfirmListener: () -> Unit
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.dialog_delete_history_title)
            .setMessage(R.string.dialog_delete_history_message)
            .setPositiveButton(R.string.dialog_delete_history_confirm) { dialog, _ ->
                onConfirmListener.invoke()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.dialog_delete_history_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
            .apply {
                getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED)
            }
    }

    /**
     * Has only a positive button, so closing with back or an outside touch dismisses without
     * invoking onConfirmListener; the callback does not fire on every close.
     */
    fun showDisableEnergyOptimizationDialog(
        context: Context,
        onConfirmListener: () -> Unit
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.dialog_disable_energy_optimization_title)
            .setMessage(R.string.dialog_disable_energy_optimization_message)
            .setPositiveButton(R.string.dialog_disable_energy_optimization_okay) { dialog, _ ->
                onConfirmListener.invoke()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Here the positive button is the one that runs onCancelListener; the negative button only
     * closes the dialog.
     */
    fun showCancelKeepWarmDialog(
        context: Context,
        onCancelListener: () -> Unit
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.dialog_keep_warm_cancel_title)
            .setMessage(R.string.dialog_keep_warm_cancel_message)
            .setPositiveButton(R.string.dialog_keep_warm_cancel_okay) { dialog, _ ->
                onCancelListener.invoke()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.dialog_keep_warm_cancel_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * onCancelListener is called from the negative button and also through setOnCancelListener for
     * back presses or outside touches, because dismiss() from a button does not fire the cancel
     * listener; each way of closing thus calls exactly one of the two callbacks.
     */
    fun showBluetoothEnableDeniedDialog(
        context: Context,
        onConfirmListener: () -> Unit,
        onCancelListener: () -> Unit
    ) {
        AlertDialog.Builder(context)
            .setTitle(R.string.dialog_bluetooth_enable_denied_title)
            .setMessage(R.string.dialog_bluetooth_enable_denied_text)
            .setOnCancelListener { onCancelListener.invoke() }
            .setPositiveButton(R.string.dialog_bluetooth_button_denied_confirm) { dialog, _ ->
                onConfirmListener.invoke()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.dialog_bluetooth_button_denied_cancel) { dialog, _ ->
                onCancelListener.invoke()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Same callback routing as showBluetoothEnableDeniedDialog: confirm on the positive button,
     * cancel on the negative button or on a back-press or outside-touch cancel.
     */
    fun showPermissionsDeniedDialog(
        context: Context,
        onConfirmListener: () -> Unit,
        onCancelListener: () -> Unit
    ) {
        AlertDialog.Builder(context)
            .setTitle(R.string.dialog_permissions_denied_title)
            .setMessage(R.string.dialog_permissions_denied_text)
            .setOnCancelListener { onCancelListener.invoke() }
            .setPositiveButton(R.string.dialog_permissions_denied_confirm) { dialog, _ ->
                onConfirmListener.invoke()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.dialog_permissions_denied_cancel) { dialog, _ ->
                onCancelListener.invoke()
                dialog.dismiss()
            }
            .show()
    }

}
