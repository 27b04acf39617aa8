package app.session

import kotlinx.coroutines.CoroutineScope
import u0.c1_2

/**
 * Same body as StartFlowLambda: the scope is unused, only flow.f() runs.
 */
internal class StopFlowLambda(private val flow: c1_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.f()
    }
}
