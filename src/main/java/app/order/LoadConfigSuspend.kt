package app.order

import androidx.compose.material3.SheetState

/**
 * Only repository.hide() runs here; no result reaches the caller.
 */
suspend fun LoadConfigSuspend(repository: SheetState) {
    repository.hide()
}
