package app.ui5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** A centred line of the cashier's result texts: [text] in [style], coloured by the hex string [color]. */
@Composable
fun StyledText(style: TextStyle, text: String, color: String) {
    Text(text, color = Color(android.graphics.Color.parseColor(color)), textAlign = TextAlign.Center, style = style)
}

/** The same line in a [Color] (a button's label). */
@Composable
fun StyledText(style: TextStyle, text: String, color: Color) = Text(text, color = color, textAlign = TextAlign.Center, style = style)

/** A [style] text in the hex colour [color], cut to [maxLines] lines (the cashier's top bar title). */
@Composable
fun StyledText(modifier: Modifier, style: TextStyle, text: String, color: String, textAlign: TextAlign, maxLines: Int) =
    Text(text, modifier, color = Color(android.graphics.Color.parseColor(color)), textAlign = textAlign, style = style, maxLines = maxLines)
