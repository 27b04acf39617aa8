package app.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable

/** Box in the compiled form that ui.compose.ComposeSwitchLambda calls: an empty box of the modifier's size. */
object Boxes {
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) = invokeComposable(composer, changed) { Box(modifier) }
}
