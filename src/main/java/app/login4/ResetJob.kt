package app.login4

import androidx.compose.material3.SheetState

class ResetJob(private val sheetState: SheetState) {
    /**
     * Identical to ResendCodeJob; exceptions from sheetState.hide() reach the caller.
     */
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
