/*
 * A view model that starts collecting the notification flow as soon as it is constructed. Each
 * emission goes through ActionHandler kind 0, which saves the session and reduces this view model.
 * An EmptyEvent restarts that collection.
 */
package app.account

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import app.auth4.EmptyResultState
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.checkout.ui.NotificationRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginViewModel(
    val sessionRepository: AuthManager,
    val notificationRepository: NotificationRepository
) : BaseViewModel<EventListener, ClientAccountState, Event>() {

    /**
     * Holds the running collection so that handleEvent can cancel it before starting a new one.
     */
    private var collectJob: Job? = null

    init {
        collectJob = viewModelScope.launch {
            notificationRepository.observeNotifications().collect(ActionHandler(this@LoginViewModel, 0))
        }
    }

    val isLoading = mutableStateOf(false)

    /**
     * The screen starts with its result set to EmptyResultState.
     */
    override fun buildState() = ClientAccountState(EmptyResultState)

    override fun handleEvent(event: EventListener) {
        val loginEvent = event as EmptyEvent
        // Only EmptyEvent is accepted, and any other event throws. Each accepted event replaces
        // the running collector with a new one.
        if (loginEvent != EmptyEvent.INSTANCE) throw NoWhenBranchMatchedException()
        // Cancelling first stops the previous collection, so emissions are not handled by two
        // collectors feeding the same view model.
        collectJob?.cancel()
        collectJob = viewModelScope.launch {
            notificationRepository.observeNotifications().collect(ActionHandler(this@LoginViewModel, 0))
        }
    }
}
