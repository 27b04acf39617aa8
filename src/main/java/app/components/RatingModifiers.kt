package app.components

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Indents a rating row's content by [start]. */
fun Modifier.contentSpacing(start: Dp): Modifier = padding(start = start)

/** Keeps [end] free after a text (a list row's title and the subtitle before its arrow). */
fun Modifier.textPadding(end: Dp): Modifier = padding(end = end)
