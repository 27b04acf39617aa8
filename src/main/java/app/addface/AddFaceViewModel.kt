package app.addface

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.auth4.SessionManager
import app.repo.GraphqlRequests
import app.errors.BaseViewModel
import app.errors.EventListener
import app.errors.Event
import app.auth4.UiState
import app.flow.MessageHandler
import app.auth4.EmptyResultState
import kotlinx.coroutines.launch

/**
 * View model of the add-face screen.
 */
class AddFaceViewModel(
    val session: SessionManager,
    val repository: GraphqlRequests,
) : BaseViewModel<EventListener, AddFaceState, Event>() {

    val showing = mutableStateOf(true)

    override fun handleEvent(event: EventListener) {
        // Only AddEvent is expected; any other event type throws ClassCastException.
        event as AddEvent
        // Each event launches its own request, so repeated submissions run independently.
        viewModelScope.launch { AddFaceRequest(this@AddFaceViewModel, event.imageInBase64).run() }
    }

    override fun buildState(): AddFaceState {
        // Starts empty; no face result exists before a request answers.
        return AddFaceState(addState = EmptyResultState)
    }

    /** Each result of the add-face mutation: the add state, and for an error the banner hidden for two seconds. */
    suspend fun onMessage(result: UiState) = MessageHandler(this, 2).handleResult(result)
}
