package app.ui4

import androidx.compose.animation.core.animate
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Animates the drag offset of [state] to [target] (the drag starts or ends).
 * [completion] is the launching continuation, unused.
 */
class DragAnimationJob(
    private val state: DragState,
    private val target: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        animate(state.drag.floatValue, target) { value, _ -> state.drag.floatValue = value }
}
