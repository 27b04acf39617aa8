package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import app.state.composableValue

/** The saved value of a composable in compiled form (inputs, saver, init, composer, changed, defaults): rememberSaveable. */
object RegulationComposablesKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(inputs: Array<Any?>, saver: Saver<*, *>?, init: Function0<*>, composer: Composer, changed: Int, defaults: Int): Any =
        composableValue(composer) {
            rememberSaveable(*inputs, saver = (saver ?: autoSaver<Any>()) as Saver<Any, out Any>, init = init as () -> Any)
        }
}
