package app.meal

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The step that [LaunchSuspend] launches: the pager animates to [page]. */
class ScrollToPageSuspend(
    val listState: PagerState,
    val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listState.animateScrollToPage(page)
}
