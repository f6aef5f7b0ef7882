/*
 * Shows the shared waiting screen with the end-of-update headline and the few-seconds wait note;
 * it takes no inputs and keeps no state.
 */
package com.landenia.firmwareupgrade.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.landenia.R
import com.landenia.firmwareupgrade.common.GenericWaitingScreen

@Composable
fun EndOTAScreen() {
    GenericWaitingScreen(
            stringResource(R.string.firmware_upgrade_end_ota_headline),
            stringResource(R.string.firmware_upgrade_wait_few_seconds)
    )
}
