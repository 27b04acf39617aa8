package app.event

import u0.c1_2

class SwitchFaceContinuation(
    val state: c1_2
) {
    /**
     * Delegates to state.d(), exactly as DeleteFaceContinuation does.
     */
    suspend operator fun invoke() {
        state.d()
    }
}
