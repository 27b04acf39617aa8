/*
 * Sends a card's new status through repository.updateCard, wraps the flow with asRetryingFlow and
 * collects it with a LoginFlowHandler built from the view model, the onSuccess CallbackDispatcher
 * and 10.
 */
package app.ui.navigation

import app.request.CardStatus

import pickup.PickupStateMapper

import app.auth4.asRetryingFlow

import serialization.CallbackDispatcher

import app.checkout3.LoginFlowHandler

/**
 * onSuccess holds the card list, index and status that changeCardStatus put in it.
 */
class UpdateCardCoroutine(private val viewModel: CardManagerViewModel, private val cardId: String, private val cardType: String, private val status: CardStatus, private val onSuccess: CallbackDispatcher) {
    suspend fun run() {
        viewModel.repository.updateCard(cardId, cardType, status)
            .asRetryingFlow(false, PickupStateMapper(9), 3)
            .collect(LoginFlowHandler(viewModel, onSuccess, 10))
    }
}
