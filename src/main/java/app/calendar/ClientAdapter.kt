package app.calendar

import l0.d_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState
class ClientAdapter(private val listHolder: d_2) : suspend (CoroutineScope) -> Unit {
    // Advances the holder by one from its current index.
    override suspend fun invoke(scope: CoroutineScope) {
        PagerState.g(listHolder, listHolder.j() + 1)
    }
}
