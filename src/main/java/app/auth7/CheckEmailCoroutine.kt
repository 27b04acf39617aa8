package app.auth7

import androidx.compose.material3.SheetState

/**
 * Suspends for the whole of sheetState.hide(); its exceptions reach the caller.
 */
suspend fun CheckEmailCoroutine(sheetState: SheetState) {
    sheetState.hide()
}
