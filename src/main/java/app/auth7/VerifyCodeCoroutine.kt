package app.auth7

import androidx.compose.material3.SheetState

/**
 * Suspends for the whole of checker.d(); its exceptions reach the caller.
 */
suspend fun VerifyCodeCoroutine(checker: SheetState) {
    checker.hide()
}
