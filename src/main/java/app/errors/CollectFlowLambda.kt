/*
 * Bundles a flow of effects and a handler into a suspend function that runs the handler on each
 * effect.
 */
package app.errors

import app.errors.Event as ViewEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class CollectFlowLambda(
    private val flow: Flow<ViewEffect>,
    private val block: suspend (ViewEffect) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes, calling block once per item in emission order.
        flow.onEach { block(it) }.collect()
    }
}
