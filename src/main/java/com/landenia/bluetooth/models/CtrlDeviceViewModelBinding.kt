/*
 * Data-binding adapters that format a device row's TextViews. They cover battery percent with
 * optional remaining time, firmware version with optional update notice, and a short device name
 * taken from a MAC address.
 */
package com.landenia.bluetooth.models

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.landenia.R
import com.landenia.bluetooth.BtUtils
import com.landenia.extensions.setHtmlText
import com.landenia.extensions.toTime
import com.landenia.firmwareupgrade.models.FirmwareInfo

@BindingAdapter("batteryState", "batteryRemaining")
fun TextView.setBatteryStatusText(batteryState: Int, batteryRemainingTime: Int) {

    // Only a positive battery state is shown as a percentage; zero and every negative code give
    // the unknown text.
    text = if (batteryState > 0) {
        // Remaining time is shown only when positive and not the 65535 loading marker; for example
        // state 80 with remaining 0 gives just the percentage string.
        if (batteryRemainingTime > 0 && batteryRemainingTime != BtUtils.BATTERY_LOADING) {
            String.format(
                context.getString(R.string.device_battery_with_remaining_time),
                batteryState,
                batteryRemainingTime.toTime())
        } else {
            String.format(
                context.getString(R.string.device_battery),
                batteryState
            )
        }
    } else {
        context.getString(R.string.device_battery_unknown)
    }

}

@BindingAdapter("firmwareInfo")
fun TextView.setFirmwareVersionText(firmwareInfo: FirmwareInfo) {

    // Unknown hides the view; the other two cases make it visible again, since recycled rows may
    // have been hidden before.
    if (firmwareInfo == FirmwareInfo.Unknown) {
        visibility = View.GONE
    } else if (firmwareInfo is FirmwareInfo.CurrentFirmware) {
        visibility = View.VISIBLE
        text = String.format(
            context.getString(R.string.device_firmware_version),
            firmwareInfo.currentFirmware,
        )
    } else if (firmwareInfo is FirmwareInfo.UpdateAvailable) {
        visibility = View.VISIBLE
        // Rendered as HTML, so the update string resource may carry markup.
        setHtmlText(String.format(
            context.getString(R.string.device_firmware_version_update_available),
            firmwareInfo.currentFirmware,
            firmwareInfo.newFirmware)
        )
    }
}

@BindingAdapter("ctrlDeviceName")
fun TextView.setCtrlDeviceName(mac: String) {
    // Keeps the fifth and sixth colon-separated groups, so "AA:BB:CC:DD:EE:FF" becomes "EE:FF". An
    // address with fewer than six groups makes subList throw IndexOutOfBoundsException.
    text = String.format(
        context.getString(R.string.device_name),
        mac.split(":").subList(4, 6).joinToString(":"),
    )
}
