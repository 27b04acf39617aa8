package app.balance3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Clears the flag 500 ms after it has been set
class ResetFlagAfterDelay(
    private val flagState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When the flag is already false this returns at once, with no delay.
        if (flagState.value) {
            delay(500)
            flagState.value = false
        }
    }
}
