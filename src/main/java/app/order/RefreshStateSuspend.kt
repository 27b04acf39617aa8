package app.order

import androidx.compose.material3.SheetState

/**
 * Suspends until repository.d() returns; no state value is read.
 */
suspend fun RefreshStateSuspend(repository: SheetState) {
    repository.d()
}
