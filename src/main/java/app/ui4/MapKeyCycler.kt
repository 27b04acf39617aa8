/*
 * Loops until its coroutine is cancelled, writing one key of LoadingIndicator.alphaByScale into
 * valueHolder every 150 ms; the map's values are never read.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.math.abs

suspend fun MapKeyCycler(start: Int, valueHolder: MutableState<Float>) {
        var index = start
        while (true) {
            val map = LoadingIndicator.alphaByScale
            // elementAt walks the keys in iteration order on each pass, and counting down through
            // abs reverses direction past zero, as in ListItemCycler.
            val key = map.keys.elementAt(abs(index--) % map.size)
            valueHolder.value = key
            delay(150L)
        }
    }
