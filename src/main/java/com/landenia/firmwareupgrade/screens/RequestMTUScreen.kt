/*
 * Shows the shared waiting screen with the MTU request text and a wait-a-few-seconds message,
 * leaving the bottom sheet's settings untouched.
 */
package com.landenia.firmwareupgrade.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.landenia.R
import com.landenia.firmwareupgrade.common.GenericWaitingScreen

@Composable
fun RequestMTUScreen() {
    GenericWaitingScreen(
            stringResource(R.string.firmware_upgrade_request_mtu),
            stringResource(R.string.firmware_upgrade_wait_few_seconds)
    )
}
