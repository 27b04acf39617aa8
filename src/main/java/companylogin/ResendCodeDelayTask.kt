package companylogin

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState

/**
 * Scrolls [stateHandle] to its end with a 700 ms tween.
 */
class ResendCodeDelayTask(
    private val stateHandle: ScrollState,
) {
    suspend fun run() {
        // The target is maxValue, a pixel position. At 0 the call leaves the scroll where it is.
        val duration = stateHandle.maxValue
        val animationSpec = tween<Float>(durationMillis = 700)
        stateHandle.animateScrollTo(duration, animationSpec = animationSpec)
    }
}
