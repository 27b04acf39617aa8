package companylogin

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState

/**
 * Scrolls [stateHandle] to its end with a 700 ms tween.
 */
class SendCodeDelayTask(
    private val stateHandle: ScrollState,
) {
    suspend fun run() {
        // duration holds maxValue, a scroll position in pixels. When the content fits, it is 0 and
        // nothing moves.
        val duration = stateHandle.maxValue
        val animationSpec = tween<Float>(durationMillis = 700)
        stateHandle.animateScrollTo(duration, animationSpec = animationSpec)
    }
}
