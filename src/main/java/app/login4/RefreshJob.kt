package app.login4

import androidx.compose.material3.SheetState

class RefreshJob(private val sheetState: SheetState) {
    /**
     * Suspends until sheetState.show() finishes; exceptions reach the caller.
     */
    suspend operator fun invoke() {
        sheetState.show()
    }
}
