/*
 * Each pass writes one key from ListCyclingLoopSource.keys into the state, decrements the index
 * and suspends, and only cancelling the coroutine ends it.
 */
package app.checkout.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Endlessly steps [currentKey] backwards through the keys of [ListCyclingLoopSource.keys], every 150 ms. */
class KeyCyclingLoop(
    private val startIndex: Int,
    private val currentKey: MutableState<Any>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var index = startIndex
        while (true) {
            // Math.abs mirrors negative indices, so start 1 over three keys gives positions 1, 0,
            // 1, 2, 0, and an empty key set makes the modulo throw ArithmeticException.
            val key =
                ListCyclingLoopSource.keys.keys.elementAt(Math.abs(index) % ListCyclingLoopSource.keys.size)
            currentKey.value = key
            index--
            delay(150L)
        }
    }
}
