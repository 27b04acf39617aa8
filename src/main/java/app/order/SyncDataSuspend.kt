package app.order

import androidx.compose.material3.SheetState

/**
 * Same body as ReloadDataSuspend and SaveUserSuspend: only repository.show() runs.
 */
suspend fun SyncDataSuspend(repository: SheetState) {
    repository.show()
}
