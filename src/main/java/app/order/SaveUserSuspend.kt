package app.order

import u0.c1_2

/**
 * Takes no user argument; the only step is repository.f().
 */
suspend fun SaveUserSuspend(repository: c1_2) {
    repository.f()
}
