package app.balance3

import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Clears the flag 500 ms after it has been set
class ResetFlagAfterDelay(
    private val flagState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    /** The compiled-form callers' constructor: a suspend lambda's completion, which this class does not keep. */
    constructor(flagState: MutableState<Boolean>, completion: Continuation<*>?) : this(flagState)

    override suspend fun invoke(scope: CoroutineScope) {
        // When the flag is already false this returns at once, with no delay.
        if (flagState.value) {
            delay(500)
            flagState.value = false
        }
    }
}
