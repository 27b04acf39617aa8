/*
 * Carries a status change from changeCardStatus to handleEvent, which launches UpdateCardCoroutine
 * with the ids, status and onSuccess.
 */
package app.ui.navigation

import serialization.CallbackDispatcher

import app.login3.LazyValueFactory

import app.request.CardStatus

data class UpdateCardEvent(val cardId: String, val cardType: String, val status: CardStatus, val onSuccess: CallbackDispatcher, val onFailure: LazyValueFactory) : FallbackOptionSpec
