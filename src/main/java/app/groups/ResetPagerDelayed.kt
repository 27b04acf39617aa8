/*
 * Resets the pager to its first page after a short pause, then reports completion.
 */
package app.groups

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class ResetPagerDelayed(
    private val shouldDelay: Boolean,
    private val pagerState: PagerState,
    private val onDone: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        // When shouldDelay is false nothing happens, and onDone is not called either.
        if (!shouldDelay) return

        delay(0.3.seconds)
        // The jump is instant, not animated, and onDone(false) runs only after it returns.
        pagerState.scrollToPage(0)
        onDone(false)
    }
}
