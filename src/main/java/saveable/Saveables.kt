/*
 * Gives rememberSaveable to compiled-form callers, which pass the composer themselves.
 */
package saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import app.state.composableValue

/** rememberSaveable(inputs, saver, init) for code in compiled form. */
object Saveables {
    /**
     * The inputs are spread as keys, and saver and init are cast unchecked to the types
     * rememberSaveable expects.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSaveable(inputs: Array<Any?>, saver: Saver<*, *>, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any? =
        composableValue(composer) { rememberSaveable(*inputs, saver = saver as Saver<Any, out Any>, init = init as () -> Any) }
}
