package app.auth7

import androidx.compose.material3.SheetState

/**
 * Suspends for the whole of sheetState.show(); its exceptions reach the caller.
 */
suspend fun ResendCodeCoroutine(sheetState: SheetState) {
    sheetState.show()
}
