/*
 * Suspends while the scroll state animates to its maximum offset over 700 ms.
 */
package app.auth3

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState

internal suspend fun CountdownHandler(
    scrollState: ScrollState,
) {
    scrollState.animateScrollTo(scrollState.maxValue, tween(700))
}
