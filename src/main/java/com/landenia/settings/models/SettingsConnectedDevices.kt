/*
 * Settings row summarizing connected devices. bind sets the tap callback, picks the count text,
 * and shows the firmware update indicator only when hasUpdates is true.
 */
package com.landenia.settings.models

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.landenia.R
import com.landenia.adapter.MultiViewItem
import com.landenia.databinding.ListItemSettingsConnectedDevicesBinding

/**
 * As a data class, equality covers all three properties, and onClick lambdas are compared by
 * reference.
 */
data class SettingsConnectedDevices(
    val connectedDevices: Int,
    val onClick: () -> Unit,
    val hasUpdates: Boolean
) : MultiViewItem<ListItemSettingsConnectedDevicesBinding>() {

    override fun bind(binding: ListItemSettingsConnectedDevicesBinding) {
        val context = binding.root.context
        binding.root.apply {
            setOnClickListener {
                onClick()
            }
        }

        // Zero gets its own string. Other counts use the plural resource; for example, 3 selects
        // the quantity form for 3 and fills in 3.
        binding.grillName.text = when (connectedDevices) {
            0 -> context.getString(R.string.devices_no_device_connected)
            else -> context.resources.getQuantityString(R.plurals.devices_connected, connectedDevices, connectedDevices)
        }
        binding.firmwareUpdateIndicator.isVisible = hasUpdates
    }

    override fun inflate(parent: ViewGroup): ListItemSettingsConnectedDevicesBinding = ListItemSettingsConnectedDevicesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
