package app.order

import u0.c1_2

/**
 * Suspends until repository.d() returns; no state value is read.
 */
suspend fun RefreshStateSuspend(repository: c1_2) {
    repository.d()
}
