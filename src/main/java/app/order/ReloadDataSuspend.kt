package app.order

import androidx.compose.material3.SheetState

/**
 * Calls repository.show(), not d(), unlike the LoadDataSuspend body.
 */
suspend fun ReloadDataSuspend(repository: SheetState) {
    repository.show()
}
