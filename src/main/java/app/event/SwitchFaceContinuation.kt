package app.event

import androidx.compose.material3.SheetState

class SwitchFaceContinuation(
    val state: SheetState
) {
    /**
     * Delegates to state.hide(), exactly as DeleteFaceContinuation does.
     */
    suspend operator fun invoke() {
        state.hide()
    }
}
