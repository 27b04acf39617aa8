package app.errors

import androidx.compose.runtime.Composer
import app.state.invokeComposable
import kotlinx.coroutines.flow.Flow

/** The screens' effect observer for callers in compiled form (composer and changed flags passed by hand). */
object ErrorScreenKt {
    /** onEffect is a suspend function (effect) -> Unit in its compiled form (effect, continuation). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ObserveEffects(effects: Flow<*>, onEffect: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { SideEffects(effects, onEffect as suspend (Any?) -> Unit) }
}
