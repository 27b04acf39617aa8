package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable

/** A page's count indicator in the compiled form the merged screen lambdas call. */
object ProgressIndicator {
    /** Shows [count]; a tap runs [onClick]. */
    @JvmStatic
    fun Indicator(count: Int, onClick: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Text(count.toString(), modifier.clickable { onClick() }) }
}
