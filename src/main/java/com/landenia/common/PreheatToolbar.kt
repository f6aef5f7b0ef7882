package com.landenia.common

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.landenia.R

/**
 * Toolbar whose navigation icon is the close button labelled with the preheat quit string.
 */
@Composable
internal fun PreheatToolbar(
    title: String,
    modifier: Modifier = Modifier,
    action: @Composable () -> Unit = {}
) =
    ToolbarBase(modifier, navigationIcon = sQuitIcon, title, action)

/**
 * Top-level value, so every toolbar reuses the same icon lambda.
 */
private val sQuitIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.Close,
        stringResource(R.string.button_preheat_quit)
    )
}
