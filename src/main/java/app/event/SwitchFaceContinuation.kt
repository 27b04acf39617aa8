package app.event

import androidx.compose.material3.SheetState

class SwitchFaceContinuation(
    val state: SheetState
) {
    /**
     * Delegates to state.d(), exactly as DeleteFaceContinuation does.
     */
    suspend operator fun invoke() {
        state.d()
    }
}
