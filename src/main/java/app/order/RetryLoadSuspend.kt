package app.order

import u0.c1_2

/**
 * No retry count or delay here; each call runs d() once.
 */
suspend fun RetryLoadSuspend(repository: c1_2) {
    repository.d()
}
