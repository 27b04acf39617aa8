package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.state.invokeComposable

/** Compose's DisposableEffect with three keys, in the compiled form the map screens call. */
object Effects {
    @JvmStatic
    fun disposableEffect(key1: Any?, key2: Any?, key3: Any?, effect: (Any?) -> Any?, composer: Composer) =
        invokeComposable(composer, 0) {
            DisposableEffect(key1, key2, key3) { effect(this as DisposableEffectScope) as DisposableEffectResult }
        }
}
