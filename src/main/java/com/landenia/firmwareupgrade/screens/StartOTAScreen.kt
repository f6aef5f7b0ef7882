/*
 * Shows the shared waiting screen with the start-of-update headline and the same few-seconds wait
 * note as the end screen; it takes no inputs.
 */
package com.landenia.firmwareupgrade.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.landenia.R
import com.landenia.firmwareupgrade.common.GenericWaitingScreen

@Composable
fun StartOTAScreen() {
    GenericWaitingScreen(
            stringResource(R.string.firmware_upgrade_start_ota_headline),
            stringResource(R.string.firmware_upgrade_wait_few_seconds)
    )
}
