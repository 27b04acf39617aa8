/*
 * Lets callers add a Spacer by passing the Composer directly, with 0 as the changed flags for
 * invokeComposable.
 */
package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable

object Gaps {
    /** An empty box of the modifier's size. */
    @JvmStatic
    @Suppress("FunctionName")
    fun Gap(composer: Composer, modifier: Modifier) = invokeComposable(composer, 0) { Spacer(modifier) }
}
