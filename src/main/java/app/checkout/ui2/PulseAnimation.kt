package app.checkout.ui2

import androidx.compose.animation.core.animate
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Animates the pulse's scale of [state] to [target] (the pulse starts or stops).
 * [completion] is the launching continuation, unused.
 */
class PulseAnimation(
    private val state: PulseState,
    private val target: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        animate(state.scale.floatValue, target) { value, _ -> state.scale.floatValue = value }
}
