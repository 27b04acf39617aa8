package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * The save half of a MutableState saver built on a value saver (kind 4): saves the state's value
 * through [saver].
 */
class MultiCaseLambda(private val saver: Saver<Any?, Any>, private val kind: Int) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, state: Any?): Any? = with(saver) { scope.save((state as MutableState<*>).value) }
}

/**
 * The restore half of a MutableState saver built on a value saver (kind 14): a new state holding
 * the value [saver] restores, or null when it restores none.
 */
class SaverStateAdapter(private val saver: Saver<Any?, Any>, private val kind: Int) : (Any) -> Any? {
    override fun invoke(saved: Any): Any? = saver.restore(saved)?.let { mutableStateOf(it) }
}
