package app.order

import androidx.compose.material3.SheetState

/**
 * Suspends the caller until repository.hide() returns; nothing is returned.
 */
suspend fun LoadDataSuspend(repository: SheetState) {
    repository.hide()
}
