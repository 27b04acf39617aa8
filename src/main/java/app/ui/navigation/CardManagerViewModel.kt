package app.ui.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.login3.LazyValueFactory
import app.order.model.Card
import app.request.CardStatus
import serialization.CallbackDispatcher

import app.checkout.ui.NotificationRepository

import app.auth4.EmptyResultState

import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.errors.MapStateSource

class CardManagerViewModel(savedStateHandle: SavedStateHandle, val repository: NotificationRepository) : BaseViewModel<EventListener, CardManagerState, Event>() {
    @JvmField val cardId: String

    @JvmField val cardType: String

    init {
        // Missing navigation arguments become empty strings.
        this.cardType = savedStateHandle.get<String>("card_type") ?: ""
        this.cardId = savedStateHandle.get<String>("card_id") ?: ""
        // Cards load as soon as the view model is created; FallbackOption triggers a reload.
        viewModelScope.launch { LoadCardsCoroutine(this@CardManagerViewModel).run() }
    }

    /** changed is set once the cards have loaded with at least one card. */
    class Status(@JvmField var changed: Boolean = false)

    val status = Status()

    override fun buildState(): CardManagerState = CardManagerState(EmptyResultState, false)

    /** The screen's effects (the effects the event handlers send). */
    val effects get() = eventFlow
    val flow get() = eventFlow

    /** The unbind sheet's state (its spinner while the card unbinds). */
    val state get() = uiState

    /** The unbind sheet's confirm: unbinds the sheet's card (its card_id/card_type arguments). */
    fun processTrustedCallback() = sendEvent(UnBindCardEvent(cardId, cardType))

    /** Loads the cards again (the retry of the error screen). */
    fun loadCards() = sendEvent(FallbackOption.instance)

    /** Opens or closes the card at [index] of [cards]; once the server agrees, the list shows the new status. */
    fun changeCardStatus(cards: SnapshotStateList<Card>, index: Int, opened: Boolean) {
        val status = if (opened) CardStatus.CARD_STATUS_OPENED else CardStatus.CARD_STATUS_CLOSED
        val card = cards[index]
        sendEvent(UpdateCardEvent(card.id, card.type, status, CallbackDispatcher(cards, index, status, 7), LazyValueFactory(4)))
    }

    override fun handleEvent(rawEvent: EventListener) {
        // Events that do not implement FallbackOptionSpec fail this cast, and unknown subtypes
        // throw below.
        val event = rawEvent as FallbackOptionSpec
        if (event is FallbackOption) {
            // Each event launches its own coroutine, so requests can overlap, and all are
            // cancelled when viewModelScope ends.
            viewModelScope.launch { LoadCardsCoroutine(this@CardManagerViewModel).run() }
        } else if (event is UnBindCardEvent) {
            viewModelScope.launch { UnbindCardCoroutine(this@CardManagerViewModel, event.cardId, event.cardType).run() }
        } else if (event is UpdateCardEvent) {
            viewModelScope.launch { UpdateCardCoroutine(this@CardManagerViewModel, event.cardId, event.cardType, event.status, event.onSuccess).run() }
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
