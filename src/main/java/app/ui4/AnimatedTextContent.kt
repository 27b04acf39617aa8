package app.ui4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * AnimatedTextContent - AnimatedContent body that shows the current text
 * with a fixed color and style.
 */
class AnimatedTextContent(
    val color: Color,
    val textStyle: TextStyle,
) {

    /**
     * AnimatedContent calls this for each target text. Color and style are fixed per instance, so
     * only the text changes between states.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, text: String) {
        Text(text, color = color, style = textStyle)
    }
}
