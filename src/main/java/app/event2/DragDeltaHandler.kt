/*
 * Marks a drag as under way: each call sets the shared dragging state to true.
 */
package app.event2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class DragDeltaHandler(
    private val dragging: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope, delta: Float) {
        dragging.value = true
    }
}
