package com.landenia.common

import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Top app bar with a navigation icon, a title and one action slot.
 */
@Composable
internal fun ToolbarBase(
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit,
    title: String,
    action: @Composable () -> Unit = {}
) = TopAppBar(
    title = { Text(title) },
    modifier = modifier,
    navigationIcon = navigationIcon,
    actions = { action() }
)
