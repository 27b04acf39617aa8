/*
 * Draws a coloured band that takes taps and centres whatever content the caller passes.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A tappable band in [color] with its [content] centred. */
@Composable
fun GiftHeaderSection(modifier: Modifier, color: Color, onClick: () -> Unit, content: @Composable () -> Unit) {
    // Background and click both cover the bounds set by the caller's modifier; there is no
    // clipping or shape.
    Box(modifier.background(color).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        content()
    }
}
