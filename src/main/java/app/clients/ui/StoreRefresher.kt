/*
 * Starts a login on the given view model when launched as a coroutine block, ignoring the scope.
 */
package app.clients.ui

import app.login.LoginViewModel2
import kotlinx.coroutines.CoroutineScope

class StoreRefresher : suspend (CoroutineScope) -> Unit {

    private val store: LoginViewModel2

    constructor(type: LoginViewModel2) {
        this.store = type
    }

    override suspend fun invoke(scope: CoroutineScope) {
        store.login()
    }
}
