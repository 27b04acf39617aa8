package app.order

import u0.c1_2

/**
 * Only repository.d() runs here; no result reaches the caller.
 */
suspend fun LoadConfigSuspend(repository: c1_2) {
    repository.d()
}
