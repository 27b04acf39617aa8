/*
 * Loops until its coroutine is cancelled, writing one entry of LoadingIndicator.dotScales into
 * valueHolder every 200 ms.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.math.abs

suspend fun ListItemCycler(start: Int, valueHolder: MutableState<Float>) {
        var index = start
        while (true) {
            // The index counts down, and abs turns the walk back upward past zero: start 2 with
            // three scales gives 2, 1, 0, 1, 2, 0.
            LoadingIndicator.dotScales[abs(index--) % LoadingIndicator.dotScales.size].also { valueHolder.value = it }
            delay(200L)
        }
    }
