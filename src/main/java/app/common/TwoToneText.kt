/*
 * Draws text on a filled background, with both colours passed as longs. The first form is the
 * composable itself; the second takes a Composer and change bits and runs the first through
 * invokeComposable, for callers that reach it in compiled form.
 */
package app.common

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.state.invokeComposable

/** A text in [textColor] on [backgroundColor] (ARGB longs). */
@Composable
@JvmName("TwoToneTextComposable")
fun TwoToneText(text: String, textColor: Long, backgroundColor: Long) {
    Text(text, Modifier.background(Color(backgroundColor.toULong())), color = Color(textColor.toULong()))
}

fun TwoToneText(text: String, textColor: Long, backgroundColor: Long, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { TwoToneText(text, textColor, backgroundColor) }
