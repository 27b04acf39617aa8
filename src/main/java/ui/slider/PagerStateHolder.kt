package ui.slider

import androidx.compose.foundation.pager.PagerState

/** The page and the swipe fraction of a pager, as the dot indicator reads them while it lays out. */
class PagerStateHolder(private val pagerState: PagerState) {
    val currentPage: Int get() = pagerState.currentPage
    val currentPageOffsetFraction: Float get() = pagerState.currentPageOffsetFraction

    /** The pager itself, as the offset lambda in compiled form (TickOffsetLambda) reads it. */
    val lazyListState: PagerState get() = pagerState
}
