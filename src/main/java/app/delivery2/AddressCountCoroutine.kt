package app.delivery2

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState as G

internal class AddressCountCoroutine(private val store: G) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Passes one less than the current page, so 5 gives 4. No lower bound is applied, so 0 gives -1.
        store.animateScrollToPage(store.currentPage - 1)
    }
}
