package app.auth7

import androidx.compose.material3.SheetState

/**
 * Suspends for the whole of sender.f(); its exceptions reach the caller.
 */
suspend fun ResendCodeCoroutine(sender: SheetState) {
    sender.show()
}
