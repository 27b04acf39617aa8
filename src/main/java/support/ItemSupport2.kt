package support

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.state.invokeComposable
import app.theme.AppTheme

/** Composable text slots in compiled form, by [kind]; kind 2 is a card's title [text]. */
class ItemSupport2(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        when (kind) {
            2 -> Text(text, style = AppTheme.LocalTypography.current.titleMedium)
            else -> Text(text)
        }
    }
}
