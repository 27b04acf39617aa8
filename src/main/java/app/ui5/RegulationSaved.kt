package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import app.state.composableValue

/** rememberSaved for code in compiled form (inputs, saver, init, composer, changed, defaults). */
object RegulationComposablesKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(inputs: Array<Any?>, saver: Saver<*, *>?, init: Function0<*>, composer: Composer, changed: Int, defaults: Int): Any =
        composableValue(composer) {
            if (saver == null) rememberSaved(*inputs, init = init as () -> Any)
            else rememberSaved(*inputs, saver = saver as Saver<Any, Any>, init = init as () -> Any)
        }
}
