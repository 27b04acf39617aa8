package app.auth7

import androidx.compose.material3.SheetState

/**
 * Suspends for the whole of poller.d(); its exceptions reach the caller.
 */
suspend fun CheckEmailCoroutine(poller: SheetState) {
    poller.hide()
}
