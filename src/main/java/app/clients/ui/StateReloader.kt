package app.clients.ui

import kotlinx.coroutines.CoroutineScope
import u0.c1_2

/**
 * Coroutine body that makes the same d() call as StateSyncer. The receiver scope is not used.
 */
class StateReloader : suspend CoroutineScope.() -> Unit {

    private var source: c1_2

    constructor(type: c1_2) {
        this.source = type
    }

    override suspend fun invoke(scope: CoroutineScope) {
        source.d()
    }
}
