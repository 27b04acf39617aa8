/*
 * Suspend block that animates the pager to the counter's value as read when the block runs, not
 * when it is built.
 */
package app.delivery2

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState as d

internal class AddressRetryCoroutine(private val store: d, private val counter: MutableIntState) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        store.animateScrollToPage(counter.intValue)
    }
}
