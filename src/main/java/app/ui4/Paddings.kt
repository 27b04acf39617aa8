package app.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Space after the content (the end side). */
fun Modifier.paddingEnd(end: Dp): Modifier = padding(end = end)

/** Space above the content. */
fun Modifier.withSpacing(spacing: Dp): Modifier = padding(top = spacing)
