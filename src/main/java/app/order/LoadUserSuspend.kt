package app.order

import u0.c1_2

/**
 * Same body as LoadDataSuspend; the caller gets Unit back.
 */
suspend fun LoadUserSuspend(repository: c1_2) {
    repository.d()
}
