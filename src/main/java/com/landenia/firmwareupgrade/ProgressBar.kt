/*
 * Draws a full-width linear progress bar whose fill glides to each new indicatorProgress instead
 * of jumping. The caller passes the latest value on each recomposition. animateFloatAsState keeps
 * the in-between value across recompositions and feeds it to LinearProgressIndicator.
 */
package com.landenia.firmwareupgrade

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ProgressBar(
    indicatorProgress: Float,
    modifier: Modifier = Modifier,
    color: Color = Color.Blue
) {
    var progress by remember { mutableStateOf(0f) }

    // If indicatorProgress changes again mid-animation, the animation heads for the new target
    // from where it currently is, taking 500 ms; for example, a change from 0.2 to 0.6 slides
    // rather than snaps.
    val animatedProgress by animateFloatAsState(
        targetValue = indicatorProgress,
        animationSpec = tween(durationMillis = 500),
    )

    LinearProgressIndicator(
        progress = animatedProgress,
        modifier = modifier.fillMaxWidth(),
        color = color
    )
    LaunchedEffect(progress) {
        progress = indicatorProgress
    }
}
