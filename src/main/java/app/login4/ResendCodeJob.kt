package app.login4

import androidx.compose.material3.SheetState

class ResendCodeJob(private val repository: SheetState) {
    /**
     * Calls the same repository.hide() as ResetJob does.
     */
    suspend operator fun invoke() {
        repository.hide()
    }
}
