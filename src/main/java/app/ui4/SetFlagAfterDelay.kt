package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * SetFlagAfterDelay - suspend block: wait 300 ms, then set the flag to true.
 */
class SetFlagAfterDelay(
    val flagState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The flag is set only if the coroutine is not cancelled during the 300 ms delay.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        flagState.value = true
    }
}
