package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable

/** The cards' divider line ([AccountScreensParts.ButtonFactory]) in the compiled form app.order.ui2.ComposableActionInvoker calls. */
object ButtonFactory {
    @JvmStatic
    fun create(modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { AccountScreensParts.ButtonFactory.divider(modifier) }
}
