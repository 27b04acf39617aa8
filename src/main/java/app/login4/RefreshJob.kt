package app.login4

import androidx.compose.material3.SheetState

class RefreshJob(private val repository: SheetState) {
    /**
     * Suspends until repository.show() finishes; exceptions reach the caller.
     */
    suspend operator fun invoke() {
        repository.show()
    }
}
