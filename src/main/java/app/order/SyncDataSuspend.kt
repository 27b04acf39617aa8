package app.order

import u0.c1_2

/**
 * Same body as ReloadDataSuspend and SaveUserSuspend: only repository.f() runs.
 */
suspend fun SyncDataSuspend(repository: c1_2) {
    repository.f()
}
