package app.label

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.state.invokeComposable

/** A small outlined tag of [text] in [color], the content of an inline text placeholder. */
@Composable
fun InlineTag(text: String, color: Color, style: TextStyle) {
    Text(text, Modifier.border(1.dp, color, RoundedCornerShape(2.dp)).padding(horizontal = 1.dp), color = color, style = style, maxLines = 1)
}

/**
 * The inline tag content of the meal card's cafeteria times (kind 1 the next-day tag, 2 the
 * days-before tag), in the colour [color] packed as a long.
 */
class InlineColoredTextLambda(private val text: String, private val color: Long, private val style: TextStyle, private val kind: Int) :
    (String, Composer, Int) -> Unit {
    override fun invoke(alternateText: String, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { InlineTag(text, Color(color.toULong()), style) }
}
