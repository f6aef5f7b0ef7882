/*
 * Two toolbars for the preheat screens. The internal overload hands a title, an optional action
 * slot and a shared close icon to ToolbarBase. The public overload draws a keep-warm bar from a
 * KeepTemperatureState: a back button wired to onCloseButtonClick, a bold label, a faded fire
 * image and the remaining time, with a Divider. It draws nothing while the state is Inactive. A
 * preview shows the bar with 59 seconds left.
 */
package com.landenia.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.landenia.R
import com.landenia.extensions.toMinSec
import com.landenia.keeptemperature.KeepTemperatureState

/**
 * The close icon is always the navigation icon here, so callers can set only the title, the
 * modifier and the trailing action content.
 */
@Composable
internal fun PreheatToolbar(
    title: String,
    modifier: Modifier = Modifier,
    action: @Composable () -> Unit = {}
) =
    ToolbarBase(modifier, navigationIcon = sQuitIcon, title, action)

/**
 * Built once at top level, so every internal toolbar shares the same icon lambda; its content
 * description comes from button_preheat_quit.
 */
private val sQuitIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.Close,
        stringResource(R.string.button_preheat_quit)
    )
}

@Composable
fun PreheatToolbar(
    keepTemperatureState: KeepTemperatureState,
    onCloseButtonClick: () -> Unit,
) {

    // Nothing is shown while keep-warm is not running
    if (keepTemperatureState is KeepTemperatureState.Inactive) return

    // The Inactive case has already returned, so the state is cast to Active to read
    // remainingSeconds.
    val active = keepTemperatureState as KeepTemperatureState.Active

    // The Box stacks the app bar and the divider, placing children from the top-left corner.
    Box(contentAlignment = Alignment.TopStart) {
        TopAppBar(
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            backgroundColor = Color(0xFFDADFF4),
            contentColor = Color.Black,
            elevation = 0.dp
        ) {
            // SpaceBetween spreads the four children (back button, label, fire image, time) across
            // the full width, with outer space on the right side only.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 8.dp, end = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(
                    onClick = { onCloseButtonClick() }
                ) {
                    // A null contentDescription leaves the back arrow without a spoken label.
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
                Column(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text = stringResource(R.string.preheat_toolbar_keep_warm_text), fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
                // A purely decorative icon: it has no content description, is tinted secondaryBlue
                // and is drawn at 20% opacity, 48 by 48 dp.
                Image(
                    painter = painterResource(R.drawable.icon_fire),
                    contentDescription = null,
                    modifier = Modifier.height(48.dp).width(48.dp).alpha(0.2F),
                    colorFilter = ColorFilter.tint(colorResource(R.color.secondaryBlue))
                )

                // toInt truncates the seconds before toMinSec(false) formats them, so 59.9 is
                // shown from 59.
                Text(text = active.remainingSeconds.toInt().toMinSec(false), color = Color.Black, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            }
        }
        Divider()

    }

}

@Composable
@Preview
fun PreviewPreheatToolbar() {
    // The empty trailing lambda is the onCloseButtonClick argument, so clicking in the preview
    // does nothing.
    PreheatToolbar(
        KeepTemperatureState.Active(59.0),
    ) {}
}
