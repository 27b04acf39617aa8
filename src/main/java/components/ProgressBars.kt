package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.state.invokeComposable

/** Progress bars of the compiled-form screens. */
object ProgressBars {
    /** A full-width indeterminate bar while visible (bit 2 of defaults: the theme colour). */
    @JvmStatic
    fun linear(modifier: Modifier?, visible: Boolean, color: Long, trackColor: Any?, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            if (visible) {
                LinearProgressIndicator(
                    (modifier ?: Modifier).fillMaxWidth(),
                    if (defaults and 4 != 0) ProgressIndicatorDefaults.linearColor else Color(color.toULong()),
                )
            }
        }
}
