/*
 * Animates the ScrollState to its maxValue with a 700 ms tween, suspending until the animation
 * finishes.
 */
package app.auth2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

class DelayedScrollJob(
    val scrollState: ScrollState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scrollState.animateScrollTo(
            scrollState.maxValue,
            tween(700)
        )
    }
}
