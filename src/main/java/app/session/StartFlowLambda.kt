package app.session

import kotlinx.coroutines.CoroutineScope
import u0.c1_2

/**
 * Ignores the scope it receives and only runs flow.f().
 */
internal class StartFlowLambda(private val flow: c1_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.f()
    }
}
