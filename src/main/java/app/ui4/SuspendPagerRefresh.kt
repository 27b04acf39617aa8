package app.ui4

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * SuspendPagerRefresh - suspend block: scroll the pager to page 1.
 */
class SuspendPagerRefresh(
    val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the scroll animation to page 1 ends. Cancelling the coroutine stops the
     * scroll midway.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(1)
    }
}
