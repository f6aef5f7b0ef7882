/*
 * Renders the upload stage of a firmware update as a centered column: a headline, a progress bar
 * and the percentage text below it. The single progress value drives both the bar and the text.
 */
package com.landenia.firmwareupgrade.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

import com.landenia.R
import com.landenia.firmwareupgrade.ProgressBar

/**
 * progress is the fraction sent so far, 0f to 1f.
 */
@Composable
fun UploadOTAScreen(progress: Float) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(R.string.firmware_upgrade_upload_ota_headline),
            fontSize = 18.sp,
            color = colorResource(id = R.color.darkGrey)
        )
        ProgressBar(
            progress,
            modifier = Modifier.padding(24.dp),
            color = colorResource(id = R.color.primaryBlue)
        )
        // The fraction is scaled and rounded to the nearest whole percent, so 0.456f shows as 46
        // %. A value outside 0f to 1f is not clamped, so 1.2f shows as 120 %.
        Text(
            text = "${(progress * 100).roundToInt()} %",
            fontSize = 12.sp,
            color = colorResource(id = R.color.greyText)
        )
    }
}
