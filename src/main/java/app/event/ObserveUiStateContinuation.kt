package app.event

import androidx.compose.material3.SheetState

class ObserveUiStateContinuation(
    val state: SheetState
) {
    /**
     * Delegates to state.show() and suspends until it returns.
     */
    suspend operator fun invoke() {
        state.show()
    }
}
