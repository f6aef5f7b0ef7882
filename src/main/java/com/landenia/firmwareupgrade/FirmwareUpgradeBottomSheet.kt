/*
 * Runs a firmware upgrade for one Bluetooth device, whose MAC arrives in the fragment arguments,
 * inside a bottom sheet. Each change to the connected-device list replaces the whole Compose
 * content: a waiting screen while the device is absent, a version picker in test builds, otherwise
 * the upgrade screen. The chosen FirmwareInfo lives in Compose state on the fragment, so it is set
 * once and survives later device-list updates and reconnects. The screen stays on from onCreate
 * until onDestroy.
 */
package com.landenia.firmwareupgrade

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.landenia.BuildConfig
import com.landenia.R
import com.landenia.bluetooth.BluetoothManager
import com.landenia.databinding.BottomSheetFirmwareUpgradeBinding
import com.landenia.extensions.withArgs
import com.landenia.firmwareupgrade.common.GenericWaitingScreen
import com.landenia.firmwareupgrade.models.FirmwareInfo
import com.landenia.models.MacValue
import com.landenia.utils.DataBindingBottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FirmwareUpgradeBottomSheet: DataBindingBottomSheetDialogFragment<BottomSheetFirmwareUpgradeBinding>(R.layout.bottom_sheet_firmware_upgrade) {

    companion object {
        private const val EXTRA_BUNDLE_MAC = "EXTRA_BUNDLE_MAC"
        /**
         * Create the sheet through this factory, because macToUpdate throws when the MAC argument
         * is missing.
         */
        fun newInstance(macValue: MacValue): FirmwareUpgradeBottomSheet {
            return FirmwareUpgradeBottomSheet().withArgs(EXTRA_BUNDLE_MAC to macValue)
        }
    }

    val viewModel by viewModel<FirmwareUpgradeViewModel>()
    val firmwareUpgradeManager by inject<FirmwareUpgradeManager>()
    private val bluetoothManager by inject<BluetoothManager>()

    /**
     * Read from the arguments on every access; requireNotNull throws IllegalArgumentException with
     * "MacValue is required" if the MAC is absent.
     */
    private val macToUpdate: MacValue
        get() = requireNotNull(arguments?.getParcelable<MacValue>(EXTRA_BUNDLE_MAC)) { "MacValue is required" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the flag on the host activity's window; if no activity is attached, nothing
        // happens.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag set in onCreate so the host window can sleep again.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Writing this state recomposes the content; it stays null until a test version is picked or
     * checkUpdate returns.
     */
    var firmwareInfo by mutableStateOf<FirmwareInfo?>(null)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setExpandedState(true)
        // Each emission calls setContent again, rebuilding the screen from the new list.
        bluetoothManager.connectedDevices.observe(this) { devices ->
            binding.composeView.setContent {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                ) {
                    // Matched by mac, so a dropped connection shows the waiting screen and a
                    // reconnect resumes with the stored firmwareInfo.
                    val device = devices.firstOrNull { it.mac == macToUpdate.mac }
                    when {
                        device == null -> {
                            GenericWaitingScreen(
                                stringResource(R.string.firmware_upgrade_wait_reconnect_headline),
                                stringResource(R.string.firmware_upgrade_wait_reconnect_text)
                            )
                        }
                        // Test builds show the picker until a version is chosen; the button builds
                        // UpdateAvailable from the device's current version, 0 if unknown, to the
                        // chosen one.
                        BuildConfig.TEST_APP && firmwareInfo == null -> {
                            Column {
                                Text("Update auswählen (Test-App only):")
                                firmwareUpgradeManager.listFirmwares().forEach { version ->
                                    Button(onClick = {
                                        firmwareInfo = FirmwareInfo.UpdateAvailable(
                                            device.firmwareVersion.value ?: 0,
                                            version
                                        )
                                    }) {
                                        Text(stringResource(R.string.firmware_upgrade_dev_update_to_version, version))
                                    }
                                }
                            }
                        }
                        else -> {
                            // The null check makes checkUpdate run only until it yields a value,
                            // not on every recomposition.
                            if (firmwareInfo == null) {
                                firmwareInfo = firmwareUpgradeManager.checkUpdate(device)
                            }
                            FirmwareUpgradeScreen(this@FirmwareUpgradeBottomSheet, viewModel, device, firmwareInfo!!)
                        }
                    }
                }
            }
        }
    }
}
