package app.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** [text] in [font] at [fontSize], cut with an ellipsis after [maxLines] lines (the cashier desk's closing title). */
@Composable
fun StyledText(
    modifier: Modifier,
    font: TextStyle,
    text: String,
    color: Color,
    textAlign: TextAlign,
    maxLines: Int,
    fontSize: TextUnit,
) = Text(
    text = text, modifier = modifier, color = color, fontSize = fontSize, textAlign = textAlign, maxLines = maxLines,
    overflow = TextOverflow.Ellipsis, style = font,
)
