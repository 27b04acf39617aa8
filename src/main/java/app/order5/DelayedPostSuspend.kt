package app.order5

import app.order.detail2.StateFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A smart buffet order paid with no checkout to open: the pay-success effect, then after 2000 ms
 * the effect that clears the force-finish flag.
 */
class DelayedPostSuspend(private val owner: OrderViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.setState(StateFactory(19))
        delay(2000)
        owner.setState(StateFactory(17))
    }
}
