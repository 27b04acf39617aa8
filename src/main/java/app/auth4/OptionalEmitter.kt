package app.auth4

import kotlinx.coroutines.flow.FlowCollector

/**
 * A state flow's start block (Flow3, onStart): emits LoadingState first when [showLoading] is set,
 * else nothing, so a silent refresh keeps the shown state until the answer comes.
 */
class OptionalEmitter<T>(private val showLoading: Boolean, private val completion: Any? = null) :
    suspend (FlowCollector<T>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<T>) {
        if (showLoading) {
            (collector as FlowCollector<Any?>).emit(LoadingState)
        }
    }
}
