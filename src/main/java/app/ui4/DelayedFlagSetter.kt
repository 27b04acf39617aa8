/*
 * A suspend function object, usable as an effect block, that waits 300 ms and then sets the held
 * boolean state to true.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFlagSetter(
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this delay, the flag is never set.
        delay(300L)
        visibleState.value = true
    }
}
