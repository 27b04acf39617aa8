/*
 * Draws a box filled with a top-to-bottom gradient between two colours, either directly as a
 * composable or through invokeComposable with a composer.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.state.invokeComposable

/** A box filled with the two colours (ARGB longs) from top to bottom. */
@Composable
@JvmName("TwoToneBoxComposable")
fun TwoToneBox(modifier: Modifier, top: Long, bottom: Long) {
    Box(modifier.background(Brush.verticalGradient(listOf(Color(top.toULong()), Color(bottom.toULong())))))
}

fun TwoToneBox(modifier: Modifier, top: Long, bottom: Long, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { TwoToneBox(modifier, top, bottom) }
