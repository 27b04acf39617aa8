/*
 * Animates the pager to index 1, whatever page is current.
 */
package app.groups

import androidx.compose.foundation.pager.PagerState

class ScrollToSecondPage(
    private val pagerState: PagerState,
) {
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(1)
    }
}
