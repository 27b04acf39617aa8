/*
 * Acts only on events that are AddressRemarks: a CardManagerToast's text goes to
 * CommonUtils.registerHandler, primary writes cardId into messageState, and secondary and tertiary
 * do nothing.
 */
package app.ui.navigation

import app.errors.Event

import app.ui4.MessageState

import app.util.CommonUtils

class CardManagerEffectHandler(private val messageState: MessageState, private val cardId: String) {
    fun handle(event: Event) {
        if (event is AddressRemark) {
            // Any other AddressRemark throws NoWhenBranchMatchedException.
            when (event) {
                is CardManagerToast -> CommonUtils.registerHandler(messageState, event.text)
                NavigationOption.primary -> messageState.setText(cardId)
                NavigationOption.secondary -> {}
                NavigationOption.tertiary -> {}
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
