package app.order

import androidx.compose.material3.SheetState

/**
 * Only repository.d() runs, the same call as LoadDataSuspend.
 */
suspend fun CheckNoticeSuspend(repository: SheetState) {
    repository.d()
}
