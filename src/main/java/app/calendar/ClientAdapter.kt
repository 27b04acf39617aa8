package app.calendar

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState
class ClientAdapter(private val listHolder: PagerState) : suspend (CoroutineScope) -> Unit {
    // Advances the holder by one from its current index.
    override suspend fun invoke(scope: CoroutineScope) {
        listHolder.animateScrollToPage(listHolder.currentPage + 1)
    }
}
