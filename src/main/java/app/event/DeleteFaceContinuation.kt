package app.event

import u0.c1_2

class DeleteFaceContinuation(
    val state: c1_2
) {
    /**
     * Makes the same call as SwitchFaceContinuation: both run state.d().
     */
    suspend operator fun invoke() {
        state.d()
    }
}
