/*
 * Submits a VerifyEvent's password to the account repository's fetchByCode with unregisterMember
 * set to true. Each emitted result goes to an ActionHandler bound to this view model. Until then
 * the screen starts from a ClientVerifyState holding LoadedResultState(0L).
 */
package app.account.effect

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.ActionHandler
import app.auth4.LoadedResultState
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.errors.MapStateSource
import app.cart.detail.requireStateString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import survey.AccountRepository

@HiltViewModel
class ClientVerifyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val accountRepository: AccountRepository,
) : BaseViewModel<EventListener, MapStateSource, Event>() {
    private val authCode: String = savedStateHandle.requireStateString("account")

    override fun handleEvent(event: EventListener) {
        // Only VerifyEvent is accepted here; any other EventListener throws ClassCastException.
        val content = event as VerifyEvent
        val deviceCode = content.password
        // The coroutine is cancelled with viewModelScope, which stops collection when the view
        // model is cleared.
        viewModelScope.launch {
            accountRepository.fetchByCode(
                unregisterMember = true,
                password = deviceCode
            ).collect(ActionHandler(this@ClientVerifyViewModel, 2))
        }
    }

    override fun buildState(): MapStateSource = ClientVerifyState(uiState = LoadedResultState(0L))

}
