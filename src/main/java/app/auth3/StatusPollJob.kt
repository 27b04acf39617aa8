/*
 * Animates the given ScrollState to its maximum offset, read once at the start, over a 700 ms
 * tween.
 */
package app.auth3

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState

class StatusPollJob(private val theme: ScrollState) {

    suspend fun run() {
        val before = theme.maxValue
        val condition = tween<Float>(700)
        theme.animateScrollTo(before, condition)
    }
}
