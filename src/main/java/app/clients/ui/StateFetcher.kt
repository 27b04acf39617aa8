package app.clients.ui

import kotlinx.coroutines.CoroutineScope
import u0.c1_2

/**
 * Coroutine body that calls f() on the held source. The receiver scope is not used.
 */
class StateFetcher : suspend CoroutineScope.() -> Unit {

    private var source: c1_2

    constructor(type: c1_2) {
        this.source = type
    }

    override suspend fun invoke(scope: CoroutineScope) {
        source.f()
    }
}
