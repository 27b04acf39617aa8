/*
 * Scrolls the given scroll state to its maximum offset, read when invoked, over a 700 ms tween
 * animation.
 */
package app.modifypassword

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState

class AnimateIntValueSuspend(
    private val scrollState: ScrollState,
) {
    suspend fun invoke() {
        val maxValue = scrollState.maxValue
        scrollState.animateScrollTo(
            maxValue,
            tween(
                durationMillis = 700,
            )
        )
    }
}
