package app.login4

import androidx.compose.material3.SheetState

class ResetJob(private val repository: SheetState) {
    /**
     * Identical to ResendCodeJob; exceptions from repository.hide() reach the caller.
     */
    suspend operator fun invoke() {
        repository.hide()
    }
}
