package app.event

import androidx.compose.material3.SheetState

class DeleteFaceContinuation(
    val state: SheetState
) {
    /**
     * Makes the same call as SwitchFaceContinuation: both run state.hide().
     */
    suspend operator fun invoke() {
        state.hide()
    }
}
