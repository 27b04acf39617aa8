package app.login4

import androidx.compose.material3.SheetState

class ResendCodeJob(private val sheetState: SheetState) {
    /**
     * Calls the same sheetState.hide() as ResetJob does.
     */
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
