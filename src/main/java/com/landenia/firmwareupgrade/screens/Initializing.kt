/*
 * Shows the confirmation step before a firmware upgrade starts. It lists the current and new
 * firmware, gives hints about charging and keeping the app in the foreground, and offers start and
 * cancel actions. InitializingScreen connects these actions to the view model and the bottom
 * sheet. InitializingScreenRaw only renders from its parameters and callbacks, which lets the
 * preview use it without either object. The start button is gated on the device's observed
 * charging state and the current firmware number.
 */
package com.landenia.firmwareupgrade.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.landenia.R
import com.landenia.base.models.ChargingState
import com.landenia.base.models.CtrlDevice
import com.landenia.firmwareupgrade.FirmwareUpgradeBottomSheet
import com.landenia.firmwareupgrade.FirmwareUpgradeViewModel
import com.landenia.firmwareupgrade.models.FirmwareInfo

/**
 * Adapter that supplies the raw screen with callbacks, so the raw composable never touches the
 * view model or the sheet directly.
 */
@Composable
fun ColumnScope.InitializingScreen(
    firmwareInfo: FirmwareInfo.UpdateAvailable,
    bottomSheet: FirmwareUpgradeBottomSheet,
    viewModel: FirmwareUpgradeViewModel,
    ctrlDevice: CtrlDevice
) {
    // Start passes the same device and firmware info that the screen displays. Cancel dismisses
    // the sheet with state loss allowed, so it does not throw if the host's state has already been
    // saved.
    InitializingScreenRaw(
        firmwareInfo = firmwareInfo,
        ctrlDevice = ctrlDevice,
        onStartUpdate = {
            viewModel.startUpgrade(ctrlDevice, firmwareInfo)
        }, onCancelUpdate = {
            bottomSheet.dismissAllowingStateLoss()
        }
    )
}

@Composable
fun InitializingScreenRaw(
    firmwareInfo: FirmwareInfo.UpdateAvailable,
    ctrlDevice: CtrlDevice,
    onStartUpdate: () -> Unit,
    onCancelUpdate: () -> Unit
) {
    // Subscribes to the device's LiveData and recomposes whenever it emits. Before the first
    // emission the value can be null. Null never equals NOT_CHARGING, so in that case the start
    // button is shown.
    val chargingState = ctrlDevice.chargingState.observeAsState()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.firmware_upgrade_initialize_headline),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            color = colorResource(id = R.color.darkGrey),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )

        // The resource is formatted with the current firmware first and the new firmware second.
        // The placeholders in the string must follow that order.
        Text(
            text = stringResource(
                id = R.string.firmware_upgrade_initialize_text,
                firmwareInfo.currentFirmware,
                firmwareInfo.newFirmware
            ),
            color = colorResource(id = R.color.darkGrey),
            fontSize = 18.sp,
        )

        Row(
            modifier = Modifier.padding(vertical = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Box(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .background(
                        color = colorResource(id = R.color.green),
                        shape = CircleShape
                    )
                    .padding(8.dp)
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.icon_battery_high),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.white))
                )
            }

            // Uses the same condition as the Surface below, so the hint turns red exactly when the
            // start button is hidden. If one check changes, the other must change with it. For
            // example, NOT_CHARGING with current firmware 22 gives red text and no button.
            // NOT_CHARGING with current firmware 21 gives grey text and the button.
            Text(
                text = stringResource(id = R.string.firmware_upgrade_hint_charge_device),
                color = if (chargingState.value == ChargingState.NOT_CHARGING && firmwareInfo.currentFirmware > 21) colorResource(
                    id = R.color.red
                ) else colorResource(id = R.color.darkGrey),
                fontSize = 16.sp,
            )
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Box(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .background(
                        color = colorResource(id = R.color.primaryBlue),
                        shape = CircleShape
                    )
                    .padding(8.dp)
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.icon_mobile),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.white))
                )
            }

            Text(
                text = stringResource(id = R.string.firmware_upgrade_hint_app_foreground),
                color = colorResource(id = R.color.darkGrey),
                fontSize = 16.sp,
            )
        }

        // Gives the gated area a white background and black content color, independent of the
        // parent's theme.
        Surface(
            color = Color.White,
            contentColor = Color.Black
        ) {
            // When this holds, a red notice replaces the button, and onStartUpdate cannot be
            // triggered from this screen. Any other charging state, a null value, or a current
            // firmware of 21 or lower shows the button.
            if (chargingState.value == ChargingState.NOT_CHARGING && firmwareInfo.currentFirmware > 21) {
                Text(
                    text = stringResource(id = R.string.firmware_upgrade_btn_start_charging),
                    modifier = Modifier
                        .padding(top = 24.dp, bottom = 12.dp)
                        .fillMaxWidth(),
                    color = colorResource(id = R.color.red),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            } else {
                // Button colors are set explicitly here rather than taken from the theme.
                Button(
                    onClick = onStartUpdate,
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = R.color.primaryBlue),
                        contentColor = colorResource(id = R.color.black)
                    )
                ) {
                    Text(text = stringResource(id = R.string.firmware_upgrade_btn_upgrade))
                }
            }
        }


        // Cancel is rendered in every state, so the user can always leave even while the start
        // button is withheld.
        TextButton(onClick = onCancelUpdate) {
            Text(text = stringResource(id = R.string.firmware_upgrade_btn_cancel))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun InitializingScreenPreview() {
    // The preview's current firmware of 22 is above 21. The preview therefore shows the button or
    // the red notice depending only on what the constructed device reports as its charging state.
    InitializingScreenRaw(
        FirmwareInfo.UpdateAvailable(22, 24),
        ctrlDevice = CtrlDevice(""),
        onCancelUpdate = {},
        onStartUpdate = {}
    )
}
