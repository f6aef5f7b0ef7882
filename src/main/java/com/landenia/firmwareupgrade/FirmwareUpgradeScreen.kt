/*
 * Chooses what the firmware upgrade view shows for a controller. FirmwareUpgradeScreen branches on
 * the result of the firmware check, and only an available update reaches UpdateScreen.
 * UpdateScreen watches the view model's progress and shows one step screen for each upgrade stage.
 * The bottom sheet, view model and device are handed down to the step screens that need them.
 */
package com.landenia.firmwareupgrade

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import com.landenia.R
import com.landenia.base.models.CtrlDevice
import com.landenia.firmwareupgrade.models.FirmwareInfo
import com.landenia.firmwareupgrade.screens.EndOTAScreen
import com.landenia.firmwareupgrade.screens.FinishedOTAScreen
import com.landenia.firmwareupgrade.screens.InitializingScreen
import com.landenia.firmwareupgrade.screens.RebootDfuScreen
import com.landenia.firmwareupgrade.screens.RequestMTUScreen
import com.landenia.firmwareupgrade.screens.StartOTAScreen
import com.landenia.firmwareupgrade.screens.UploadOTAScreen

@Composable
fun FirmwareUpgradeScreen(
    bottomSheet: FirmwareUpgradeBottomSheet,
    viewModel: FirmwareUpgradeViewModel,
    ctrlDevice: CtrlDevice,
    firmwareInfo: FirmwareInfo
) {
    // Any FirmwareInfo other than the two listed cases falls to the check-failed text.
    when (firmwareInfo) {
        is FirmwareInfo.CurrentFirmware -> Text(text = stringResource(R.string.firmware_upgrade_firmware_up_to_date))
        is FirmwareInfo.UpdateAvailable -> UpdateScreen(bottomSheet, viewModel, ctrlDevice, firmwareInfo)
        else -> Text(text = stringResource(R.string.firmware_upgrade_firmware_check_failed))
    }
}

@Composable
fun UpdateScreen(bottomSheet: FirmwareUpgradeBottomSheet, viewModel: FirmwareUpgradeViewModel, ctrlDevice: CtrlDevice, firmwareInfo: FirmwareInfo.UpdateAvailable) {
    // Until the LiveData holds a value this state is null. The when below sends null, like any
    // unlisted stage, to the upgrade-failed text.
    val progress by viewModel.progress.observeAsState()
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Copying the value into prog lets the smart cast to UploadOTA reach prog.progress,
        // because a delegated property cannot be smart cast.
        when (val prog = progress) {
            // Only this first step receives the firmware info, the view model and the device.
            FirmwareUpgradeProgress.Initializing -> InitializingScreen(firmwareInfo, bottomSheet, viewModel, ctrlDevice)
            FirmwareUpgradeProgress.RebootDFU -> RebootDfuScreen(bottomSheet)
            FirmwareUpgradeProgress.RequestMTU -> RequestMTUScreen()
            FirmwareUpgradeProgress.StartOTA -> StartOTAScreen()
            is FirmwareUpgradeProgress.UploadOTA -> UploadOTAScreen(prog.progress)
            FirmwareUpgradeProgress.EndOTA -> EndOTAScreen()
            // Checked again, so the screen tells the version the controller came back with.
            FirmwareUpgradeProgress.Finished -> FinishedOTAScreen(bottomSheet, bottomSheet.firmwareUpgradeManager.checkUpdate(ctrlDevice))
            else -> Text(text = stringResource(R.string.firmware_upgrade_upgrade_failed))
        }
    }
}
