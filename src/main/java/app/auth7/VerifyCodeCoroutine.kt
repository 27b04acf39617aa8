package app.auth7

import u0.c1_2

/**
 * Suspends for the whole of checker.d(); its exceptions reach the caller.
 */
suspend fun VerifyCodeCoroutine(checker: c1_2) {
    checker.d()
}
