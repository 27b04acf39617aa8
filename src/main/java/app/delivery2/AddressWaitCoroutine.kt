/*
 * Suspend block that always animates the pager to page 1, whatever its current page.
 */
package app.delivery2

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState as d

internal class AddressWaitCoroutine(private val store: d) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        store.animateScrollToPage(1)
    }
}
