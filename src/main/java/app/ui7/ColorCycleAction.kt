/*
 * Endless suspend loop that sets one bar's state to a DotsIndicator.sizeMap scale key every 150
 * ms.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ColorCycleAction(
    private val startIndex: Int,
    private val indicatorState: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var counter = startIndex
        // steps backwards through the scale keys every 150 ms
        while (true) {
            // With six keys and startIndex 2, counter runs 2, 1, 0, -1, -2 and abs turns that into
            // indices 2, 1, 0, 1, 2, so the walk turns around at zero.
            val index = DotsIndicator.sizeMap.keys.elementAt(
                abs(counter) % DotsIndicator.sizeMap.keys.size
            )

            indicatorState.value = index

            counter--
            delay(150L)
        }
    }
}
