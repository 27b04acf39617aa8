/*
 * Scrolls the given ScrollState to its current maximum offset with a 700 ms tween animation.
 */
package app.cardinput

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState

class AnimateScrollCoroutine(private val scrollState: ScrollState) {
    suspend operator fun invoke() {
        scrollState.animateScrollTo(
            scrollState.maxValue,
            tween(durationMillis = 700)
        )
    }
}
