/*
 * Renders the final step of the firmware upgrade inside the bottom sheet. It is an extension on
 * ColumnScope, so its two top-level children, a centred content column and a button surface, stack
 * inside the caller's column. It first makes the sheet dismissible and hideable. It then shows a
 * headline, a version line for the CurrentFirmware variant, a green check badge and a button that
 * closes the sheet.
 */
package com.landenia.firmwareupgrade.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.landenia.R
import com.landenia.firmwareupgrade.FirmwareUpgradeBottomSheet
import com.landenia.firmwareupgrade.models.FirmwareInfo

@Composable
fun ColumnScope.FinishedOTAScreen(bottomSheet: FirmwareUpgradeBottomSheet, firmwareInfo: FirmwareInfo) {
    // These calls sit in the composable body, so they run on every recomposition. RebootDfuScreen
    // sets the opposite values while its wait is shown.
    bottomSheet.setDismissible(true)
    bottomSheet.setHideable(true)


    Column(modifier = Modifier
            .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.firmware_upgrade_finished_headline), modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
                color = colorResource(R.color.darkGrey),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
        )


        // The type check smart-casts firmwareInfo, so currentFirmware can fill the string's format
        // argument. Any other FirmwareInfo variant shows no version line and also loses that
        // line's 48 dp gap before the badge.
        if (firmwareInfo is FirmwareInfo.CurrentFirmware) {
            Text(
                    stringResource(R.string.firmware_upgrade_finished_text, firmwareInfo.currentFirmware),
                    modifier = Modifier.padding(bottom = 48.dp),
                    color = colorResource(R.color.darkGrey),
                    fontSize = 18.sp)
        }

        // The 8 dp padding comes after the circular background, so the green circle around the 48
        // dp icon is 64 dp across (48 + 2 × 8).
        Box(
                modifier = Modifier
                        .background(colorResource(R.color.green), shape = CircleShape)
                        .padding(8.dp),
                contentAlignment = Alignment.TopStart
        ) {

            Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.icon_check),
                    modifier = Modifier.size(48.dp),
                    colorFilter = ColorFilter.tint(colorResource(R.color.white)),
                    contentDescription = null
            )
        }

    }
    // Emitted in the caller's ColumnScope after the inner Column, so the button sits below the
    // content. Its 48 dp top padding separates the two.
    Surface(
            color = Color.White,
            contentColor = Color.Black
    ) {
        Button(
                onClick = { bottomSheet.dismissAllowingStateLoss() },
                colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(R.color.primaryBlue),
                        contentColor = colorResource(R.color.black)
                ),
                modifier = Modifier.padding(top = 48.dp).fillMaxWidth()
        ) {
            Text("DONE", fontSize = 16.sp)
        }
    }
}
