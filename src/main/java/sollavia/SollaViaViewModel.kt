/*
 * Holds the debt order screen's state, starting at SollaViaOrderState(EmptyResultState), and
 * answers only the Load event. When the session is logged in, Load launches SollaViaLoader in
 * viewModelScope; otherwise nothing happens and the state stays as it was.
 */
package sollavia

import app.order.ApolloClientHolder

import app.auth4.AuthManager
import app.auth4.EmptyResultState

import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.errors.MapStateSource

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class SollaViaViewModel(val apolloClientHolder: ApolloClientHolder, private val sessionRepository: AuthManager) : BaseViewModel<EventListener, MapStateSource, Event>() {
    override fun buildState(): MapStateSource = SollaViaOrderState(EmptyResultState)

    override fun handleEvent(rawEvent: EventListener) {
        // An event that is not a SollaViaOrderEvent fails this cast with ClassCastException.
        when (rawEvent as SollaViaOrderEvent) {
            // Load is matched by equality; any other SollaViaOrderEvent throws
            // NoWhenBranchMatchedException.
            SollaViaOrderEvent.Load -> {
                if (sessionRepository.isLoggedInBlocking()) {
                    // Each Load while logged in launches a new loader, and the earlier ones are
                    // not cancelled, so two may collect at once.
                    viewModelScope.launch { SollaViaLoader(this@SollaViaViewModel).load() }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
