package app.account2

import u0.c1_2

class SuspendFlowD(private val target: c1_2) {

    /**
     * Suspends until target.d() finishes. Its exceptions propagate to the caller.
     */
    suspend fun run() {
        target.d()
    }
}
