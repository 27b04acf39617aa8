package app.checkout.ui

import kotlinx.coroutines.flow.FlowCollector

// Swallows errors from the upstream flow without emitting anything.
class ErrorSuspendLambda<T>(private val variant: Int) : suspend (FlowCollector<T>, Throwable) -> Unit {
    /**
     * Emits nothing, so an upstream error ends the flow quietly with no further items.
     */
    override suspend fun invoke(collector: FlowCollector<T>, t: Throwable) = Unit
}
