/*
 * Animates the pager one page past a given page.
 */
package app.groups

import androidx.compose.foundation.pager.PagerState

class ScrollToNextPage(
    private val pagerState: PagerState,
    private val page: Int,
) {
    suspend operator fun invoke() {
        // From page 1 the pager moves to page 2.
        pagerState.animateScrollToPage(page + 1)
    }
}
