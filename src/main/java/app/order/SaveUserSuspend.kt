package app.order

import androidx.compose.material3.SheetState

/**
 * Takes no user argument; the only step is repository.show().
 */
suspend fun SaveUserSuspend(repository: SheetState) {
    repository.show()
}
