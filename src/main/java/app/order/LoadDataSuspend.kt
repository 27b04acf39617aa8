package app.order

import u0.c1_2

/**
 * Suspends the caller until repository.d() returns; nothing is returned.
 */
suspend fun LoadDataSuspend(repository: c1_2) {
    repository.d()
}
