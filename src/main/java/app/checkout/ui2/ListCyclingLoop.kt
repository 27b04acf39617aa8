/*
 * Each pass takes one element of ListCyclingLoopSource.items, publishes it through the
 * MutableState, decrements the index and suspends, and it runs until the calling coroutine is
 * cancelled.
 */
package app.checkout.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Endlessly steps [currentItem] backwards through [ListCyclingLoopSource.items], every 200 ms. */
class ListCyclingLoop(
    private val startIndex: Int,
    private val currentItem: MutableState<Any>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var index = startIndex
        while (true) {
            // The index is taken as an absolute value before the modulo, so start 2 over four
            // items gives 2, 1, 0, 1, 2, 3, 0, and zero items throws ArithmeticException.
            val item =
                ListCyclingLoopSource.items[Math.abs(index) % ListCyclingLoopSource.items.size]
            currentItem.value = item
            index--
            delay(200L)
        }
    }
}
