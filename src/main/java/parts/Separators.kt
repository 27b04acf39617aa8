/*
 * Draws a Material 3 horizontal divider with the caller's modifier; @JvmStatic lets Java callers
 * invoke Separator directly.
 */
package parts

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable

object Separators {
    @JvmStatic
    @Suppress("FunctionName")
    fun Separator(modifier: Modifier, composer: Composer, changed: Int) = invokeComposable(composer, changed) { HorizontalDivider(modifier) }
}
