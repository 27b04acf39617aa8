/*
 * Suspends while it collects the store's notification flow into a SessionStateCollector that
 * carries the forced flag.
 */
package app.login

import app.event.SessionStateCollector

suspend fun LoginViewModel2.ForcedRefreshStep(forced: Boolean) {
    userStore.observeNotifications().collect(SessionStateCollector(this, forced, 2))
}
