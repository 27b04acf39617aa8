package app.session

import kotlinx.coroutines.CoroutineScope
import u0.c1_2

/**
 * Calls flow.d() rather than f(); the given scope is never used.
 */
internal class ObserveStateLambda(private val flow: c1_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.d()
    }
}
