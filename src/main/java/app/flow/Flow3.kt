package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * A flow that runs a start step before its upstream, or hands the upstream's failure to a handler.
 */
class Flow3<T> private constructor(flow: Flow<T>) : Flow<T> by flow {
    constructor(start: suspend (FlowCollector<T>) -> Unit, upstream: Flow<T>) : this(upstream.onStart { start(this) })

    constructor(upstream: Flow<T>, handler: suspend (FlowCollector<T>, Throwable) -> Unit) : this(upstream.catch { handler(this, it) })
}
