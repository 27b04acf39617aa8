package menus

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.state.invokeComposable

/** The after-sales description field's menu (kind 2; an animated-visibility lambda): the description's length. */
class MenuContent(val kind: Int, val state: MutableState<Any?>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer, changed as Int) { Text((state.value ?: 0).toString()) }
        return Unit
    }
}
