package app.order

import androidx.compose.material3.SheetState

/**
 * Only repository.hide() runs, the same call as LoadDataSuspend.
 */
suspend fun CheckNoticeSuspend(repository: SheetState) {
    repository.hide()
}
