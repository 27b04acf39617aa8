package app.widget

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.state.invokeComposable

/** Texts in the compiled form the cashier's labels call. */
object Texts {
    /** [text] in [style]; the other arguments are the compiled call's defaults (all left at Text's own). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Label(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer, changed) { Text(text, modifier ?: Modifier, style = style ?: LocalTextStyle.current) }
}
