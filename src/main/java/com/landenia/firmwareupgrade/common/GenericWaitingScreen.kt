/*
 * Shows a waiting screen with a headline, a spinning indicator and a smaller explanatory text,
 * stacked and horizontally centred. It takes only the two strings and holds no state. Its colours
 * come from the app's colour resources.
 */
package com.landenia.firmwareupgrade.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.landenia.R

@Composable
fun GenericWaitingScreen(headline: String, text: String) {
    // Only the width is filled, so the items are placed by horizontal centring; the height wraps
    // the children unless the parent sets a minimum.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = headline,
            fontSize = 18.sp,
            color = colorResource(id = R.color.darkGrey)
        )
        // With no progress value given, the indicator spins indefinitely; its 24 dp padding on
        // every side separates it from both texts.
        CircularProgressIndicator(
            modifier = Modifier.padding(24.dp),
            color = colorResource(id = R.color.primaryBlue)
        )
        Text(
            text = text,
            fontSize = 12.sp,
            color = colorResource(id = R.color.greyText)
        )
    }
}
