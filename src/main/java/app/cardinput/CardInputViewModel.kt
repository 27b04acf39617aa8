package app.cardinput

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.asRetryingFlow
import app.checkout.ui.NotificationRepository
import app.checkout3.LoginFlowHandler
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.model4.BindCard
import app.model4.BindCardData
import app.model4.BindCardMutation
import app.request.CardRequestInput
import kotlinx.coroutines.launch

/** The card number screen's name for the view model. */
typealias InputCardNumberViewModel = CardInputViewModel

/**
 * Binds a physical card by its number: ConfirmAddCardEvent sends the bindCard mutation, and its
 * answer comes back through LoginFlowHandler kind 7 (the success popup, or the failed result to
 * the event's callback).
 */
class CardInputViewModel(
    val savedStateHandle: SavedStateHandle,
    val repository: NotificationRepository,
) : BaseViewModel<EventListener, InputCardNumberState, Event>() {

    /** 1 when the screen was opened to add a first card (the title tells it). */
    val entryType: String? = savedStateHandle.get<String>("entryType")

    val effects get() = eventFlow

    /** The card number screen's name for [uiState]. */
    val state get() = uiState

    override fun buildState() = InputCardNumberState(false)

    override fun handleEvent(event: EventListener) {
        if (event is ConfirmAddCardEvent) {
            reduce { copy(isLoading = true) }
            val onFailure: (BindCard) -> Unit = { event.onFailure.onReceiveValue(it) }
            viewModelScope.launch {
                repository.apolloClient.mutation(BindCardMutation(CardRequestInput(event.cardOutsideNo))).toFlow()
                    .asRetryingFlow(false, { (it as BindCardData).bindCard })
                    .collect(LoginFlowHandler(this@CardInputViewModel, onFailure, 7))
            }
        }
    }
}
