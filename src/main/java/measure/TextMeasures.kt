package measure

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer

/** The height in pixels that [text] takes when laid out in [style] without a width limit. */
@Composable
fun measureTextHeight(text: String, style: TextStyle): Float =
    rememberTextMeasurer().measure(text, style).size.height.toFloat()
