/*
 * Animates the pager to its final page.
 */
package app.groups

import androidx.compose.foundation.pager.PagerState

class ScrollToLastPage(private val pagerState: PagerState) {
    suspend operator fun invoke() {
        // With 4 pages the target is index 3.
        pagerState.animateScrollToPage(pagerState.pageCount - 1)
    }
}
