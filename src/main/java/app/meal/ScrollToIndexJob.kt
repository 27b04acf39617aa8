package app.meal

import androidx.compose.foundation.pager.PagerState

/**
 * Jumping half a page short of the target keeps the animation short even when the target is far
 * away.
 */
suspend fun scrollToIndex(listState: PagerState, targetIndex: Int) {
    // Jump to half a page beside the target first, then animate the remaining distance.
    if (listState.currentPage > targetIndex) {
        listState.scrollToPage(targetIndex, 0.5f)
    } else if (listState.currentPage < targetIndex) {
        listState.scrollToPage(targetIndex, -0.5f)
    }
    listState.animateScrollToPage(targetIndex)
}
