/*
 * Only hides the material3 sheet, returning once hide() completes.
 */
package app.order

import androidx.compose.material3.SheetState

suspend fun RetryLoadSuspend(repository: SheetState) {
    repository.hide()
}
