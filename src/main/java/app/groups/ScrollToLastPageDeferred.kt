/*
 * Animates the pager to its final page, like ScrollToLastPage.
 */
package app.groups

import androidx.compose.foundation.pager.PagerState

class ScrollToLastPageDeferred(
    private val pagerState: PagerState,
) {
    suspend operator fun invoke() {
        // The target is pageCount - 1, for example index 2 with 3 pages.
        pagerState.animateScrollToPage(pagerState.pageCount - 1)
    }
}
