/*
 * Suspend block that animates the pager to the page after index, so index 2 scrolls to page 3.
 */
package app.delivery2

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState as d

internal class AddressIncrementCoroutine(private val store: d, private val index: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        store.animateScrollToPage(index + 1)
    }
}
