/*
 * Shows the shared waiting screen with the reboot headline and a wait-a-few-seconds message.
 * Before that it makes the sheet non-dismissible, expanded and non-hideable, and these calls
 * repeat on each recomposition.
 */
package com.landenia.firmwareupgrade.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.landenia.R
import com.landenia.firmwareupgrade.FirmwareUpgradeBottomSheet
import com.landenia.firmwareupgrade.common.GenericWaitingScreen

@Composable
fun RebootDfuScreen(bottomSheet: FirmwareUpgradeBottomSheet) {
    bottomSheet.setDismissible(false)
    bottomSheet.setExpandedState(true)
    bottomSheet.setHideable(false)

    GenericWaitingScreen(
            stringResource(R.string.firmware_upgrade_reboot_dfu_headline),
            stringResource(R.string.firmware_upgrade_wait_few_seconds)
    )
}
