package app.order

import u0.c1_2

/**
 * Calls repository.f(), not d(), unlike the LoadDataSuspend body.
 */
suspend fun ReloadDataSuspend(repository: c1_2) {
    repository.f()
}
