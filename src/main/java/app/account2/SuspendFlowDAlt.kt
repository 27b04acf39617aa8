package app.account2

import u0.c1_2

class SuspendFlowDAlt(private val target: c1_2) {

    /**
     * Behaves exactly like SuspendFlowD: it suspends on target.d() and rethrows its failures.
     */
    suspend fun run() {
        target.d()
    }
}
