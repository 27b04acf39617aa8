/*
 * Collects the store's notification flow and sends each emitted UiState to a variant-0
 * AuthEventHandler, suspending until the flow completes.
 */
package app.account2

class AuthCollectionStarter(private val store: AccountViewModel) {

    suspend fun run() {
        store.resourceProvider.observeNotifications().collect(AuthEventHandler(store, 0))
    }
}
