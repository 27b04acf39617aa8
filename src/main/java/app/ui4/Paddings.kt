package app.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Space after the content (the end side). */
fun Modifier.paddingEnd(end: Dp): Modifier = padding(end = end)

/** Space above the content. */
fun Modifier.withSpacing(spacing: Dp): Modifier = padding(top = spacing)

/** Space below the content, in dp. */
fun paddingBottom(modifier: Modifier, bottom: Int): Modifier = modifier.padding(bottom = bottom.dp)

/** Space after the content, in dp; none when no amount is given. */
fun Modifier.paddingEnd(end: Int = 0): Modifier = padding(end = end.dp)

/** Space before the content, in dp. */
fun Modifier.startPadding(start: Int): Modifier = padding(start = start.dp)

/** Space before the content. */
fun Modifier.startPadding(start: Dp): Modifier = padding(start = start)

/** Space above the content. */
fun Modifier.paddingTop(top: Dp): Modifier = padding(top = top)

/** Space below the content. */
fun Modifier.paddingBottom(bottom: Dp): Modifier = padding(bottom = bottom)
