package app.order

import androidx.compose.material3.SheetState

/**
 * Suspends until repository.hide() returns; no state value is read.
 */
suspend fun RefreshStateSuspend(repository: SheetState) {
    repository.hide()
}
