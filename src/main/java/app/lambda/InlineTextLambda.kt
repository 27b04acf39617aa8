package app.lambda

import androidx.compose.runtime.Composer
import app.label.InlineTag
import app.state.invokeComposable
import app.theme.AppTheme
import androidx.compose.ui.text.TextStyle

/**
 * The days-before tag of the meal card's takeaway row (kind 1): in the row's text colour, the
 * primary text while ordering is [open], the secondary text otherwise.
 */
class InlineTextLambda(private val text: String, private val open: Boolean, private val style: TextStyle, private val kind: Int) :
    (String, Composer, Int) -> Unit {
    override fun invoke(alternateText: String, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        val colors = AppTheme.colors
        InlineTag(text, if (open) colors.textPrimary else colors.textSecondary, style)
    }
}
