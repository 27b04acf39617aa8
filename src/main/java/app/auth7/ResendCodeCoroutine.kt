package app.auth7

import u0.c1_2

/**
 * Suspends for the whole of sender.f(); its exceptions reach the caller.
 */
suspend fun ResendCodeCoroutine(sender: c1_2) {
    sender.f()
}
