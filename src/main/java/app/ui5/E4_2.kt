package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.state.invokeComposable

/** [StyledText] (the one-line text that shrinks to fit) under its R8 name, in compiled form: a(modifier, text, colour, align, style, size, min size, composer, changed). */
object E4_2 {
    @JvmStatic
    fun a(modifier: Modifier, text: String, color: Color, textAlign: Int, style: TextStyle, fontSize: Long, minFontSize: Long, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { StyledText(modifier, text, color, textAlign, style, fontSize, minFontSize) }
}
