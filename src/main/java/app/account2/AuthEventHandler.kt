/*
 * Turns UiState results from a flow into updates on the AccountViewModel store, with branches
 * chosen by the variant given at construction. Errors set an IndexedFactory state and reduce with
 * a StateReducer, and their codes differ by variant. Empty results only reduce. A loaded result in
 * variant 0 saves the account info in the session repository and then sets a StateFactory state.
 * In the other variant it clears the session with the token and starts AuthCollectionStarter,
 * which feeds notifications back through a new variant-0 handler.
 */
package app.account2

import androidx.lifecycle.viewModelScope
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import com.lorrara.android.data.model.OAuthToken
import app.account.delete.IndexedFactory
import app.order.detail2.StateFactory
import app.feedback.StateReducer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.order.model.AccountInfo
import app.auth.session.LambdaDispatcher

class AuthEventHandler(
    private val store: AccountViewModel,
    private val variant: Int
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        handleEvent(value)
    }

    // Variant 0 handles account info results, any other variant handles token results.
    suspend fun handleEvent(uiState: UiState) {
        when (variant) {
            0 -> {
                if (uiState is UiError) {
                    store.setState(IndexedFactory(uiState, 28))
                    store.reduce(StateReducer(uiState, 14))
                } else if (uiState == EmptyResultState) {
                    store.reduce(LambdaDispatcher(28))
                } else {
                    if (uiState !is LoadedResultState) {
                        throw NoWhenBranchMatchedException()
                    } else {
                        store.reduce(LambdaDispatcher(29))
                        // The cast throws ClassCastException if a loaded result holds anything but
                        // AccountInfo, and then the session is not saved and the state is not set.
                        val accountInfo = uiState.data as AccountInfo
                        store.sessionRepository.saveSession(accountInfo)
                        store.setState(StateFactory(23))
                    }
                }
            }
            else -> {
                if (uiState is UiError) {
                    store.setState(IndexedFactory(uiState, 29))
                    store.reduce(StateReducer(uiState, 15))
                } else if (uiState == EmptyResultState) {
                    store.reduce(StateMapper(0))
                } else {
                    if (uiState !is LoadedResultState) {
                        throw NoWhenBranchMatchedException()
                    } else {
                        val token = uiState.data as OAuthToken
                        store.sessionRepository.clearSession(token)
                        // Launching in viewModelScope lets emit return at once, while notification
                        // collection goes on until the flow ends or the scope is cancelled.
                        store.viewModelScope.launch {
                            val starter = AuthCollectionStarter(store)
                            starter.run()
                        }
                    }
                }
            }
        }
    }
}
