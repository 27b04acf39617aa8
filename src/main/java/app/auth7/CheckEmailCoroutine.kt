package app.auth7

import u0.c1_2

/**
 * Suspends for the whole of poller.d(); its exceptions reach the caller.
 */
suspend fun CheckEmailCoroutine(poller: c1_2) {
    poller.d()
}
