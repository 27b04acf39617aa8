package app.event

import u0.c1_2

class ObserveUiStateContinuation(
    val state: c1_2
) {
    /**
     * Delegates to state.f() and suspends until it returns.
     */
    suspend operator fun invoke() {
        state.f()
    }
}
