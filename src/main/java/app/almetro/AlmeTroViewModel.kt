/*
 * Backs a screen that can send a code again through the invitation repository. At construction it
 * copies the repository's view data and input text, and it may start a countdown kept in a shared
 * holder. Every non-null state from a code submission becomes the new screen state.
 */
package app.almetro

import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.auth4.LoadedResultState
import app.auth4.UiState
import app.cart.detail.requireStateValue
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.countdownLoop as CountdownLoop
import app.errors.EventListener
import app.errors.MapStateSource
import app.holder.TaggedHolder
import app.invitation.InvitationRepository
import com.lorrara.android.data.model.QrCheckData.InvitationV4ViewData

import kotlinx.coroutines.launch

class AlmeTroViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: InvitationRepository,
    val countdown: TaggedHolder,
) : BaseViewModel<EventListener, MapStateSource, Event>() {

    /**
     * The !! makes construction throw if the repository has no view data yet, so the repository
     * must be filled before this screen opens.
     */
    val invitation: InvitationV4ViewData = repository.getViewData()!!
    val inviteCode: String = repository.inputText.value
    /**
     * Read once from the saved state under "almeTroType"; it decides whether the countdown
     * starts.
     */
    val tipsType: SendStatus = savedStateHandle.requireStateValue<SendStatus>("almeTroType")

    override fun buildState(): MapStateSource =
        AlmeTroState(uiState = LoadedResultState(""))

    init {
        // A code has already been sent: start the 60-second countdown.
        if (tipsType.isSent) {
            // The holder's primary must be a MutableIntState or this cast throws, and the launched
            // job is kept in secondary.
            countdown.flag = true
            (countdown.primary as MutableIntState).intValue = 60
            countdown.secondary = viewModelScope.launch { CountdownLoop(countdown) }
        }
    }

    override fun handleEvent(event: EventListener) {
        // Any event that is not a UiEvent makes this cast throw a ClassCastException, and Dismiss
        // leaves the state as it is.
        when (event as UiEvent) {
            UiEvent.Dismiss -> Unit
            // Each submission starts a new collection, and states that come back null are skipped
            // rather than reduced.
            UiEvent.SendCode -> viewModelScope.launch { repository.submitInputCode().collect { if (it != null) handleState(it) } }
        }
    }

    private fun handleState(state: UiState) {
        reduce { AlmeTroState(uiState = state) }
    }

    /** Sends the invitation email again (the resend button). */
    fun sendEmail() = handleEvent(UiEvent.SendCode)

    /** The registered-address tip is acknowledged. */
    fun confirm() = handleEvent(UiEvent.Dismiss)
}
