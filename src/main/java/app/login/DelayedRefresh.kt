/*
 * Animates the ScrollState to its maximum scroll over a 700 ms tween. The maximum is read once,
 * when run starts.
 */
package app.login

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState

public class DelayedRefresh(private val theme: ScrollState) {

    public suspend fun run() {
        val intValue = theme.maxValue
        theme.animateScrollTo(intValue, tween(700))
    }
}
