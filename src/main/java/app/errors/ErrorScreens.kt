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

    /** The feedback page's names, through this object, for the effect observer and the retry panel. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun <T> SideEffects(effect: Flow<T>, action: suspend (T) -> Unit) = app.errors.SideEffects(effect, action)

    @androidx.compose.runtime.Composable
    fun RetryPanel(onRetry: Function0<*>) = app.errors.RetryPanel(onRetry = { onRetry() })

    /** [app.errors.RetryPanel] in compiled form (bit 0 of [defaults]: the default modifier, bit 1: no error). */
    @JvmStatic
    fun RetryPanel(modifier: androidx.compose.ui.Modifier?, error: app.auth4.UiError?, onRetry: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        app.errors.RetryPanel(modifier, error, { onRetry() }, composer, changed, defaults)
}
