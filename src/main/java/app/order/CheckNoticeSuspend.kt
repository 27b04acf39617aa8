package app.order

import u0.c1_2

/**
 * Only repository.d() runs, the same call as LoadDataSuspend.
 */
suspend fun CheckNoticeSuspend(repository: c1_2) {
    repository.d()
}
