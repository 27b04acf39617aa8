/*
 * Sends a toast's text to CommonUtils.registerHandler, writes cardId for secondary and cardType
 * for tertiary into messageState.
 */
package app.ui.navigation

import app.errors.Event

import app.ui4.MessageState

import app.util.CommonUtils

class CardManagerSideEffectHandler(private val messageState: MessageState, private val cardId: String, private val cardType: String) {
    fun handle(event: Event) {
        // Every other event, primary included, is ignored without an exception.
        when (event) {
            is CardManagerToast -> CommonUtils.registerHandler(messageState, event.text)
            NavigationOption.secondary -> messageState.setText(cardId)
            NavigationOption.tertiary -> messageState.setText(cardType)
            else -> {}
        }
    }
}
