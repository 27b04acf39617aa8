/*
 * Routes card effects to two popups. Toast effects show their own message, and NavigateEffect
 * shows the message fixed at construction. Effects that are not a CardEffect are ignored.
 */
package app.cardinput

import app.mvi.UiEffect
import app.widget.PopupState

class EffectHandlerCoroutine(private val navigator: PopupState, private val toaster: PopupState, private val message: String) {
    suspend operator fun invoke(effect: UiEffect){
        if (effect is CardEffect) {
            when(effect){
                is InputCardNumberToastEffect -> toaster.showToast(effect.message)
                NavigateEffect -> navigator.show(message)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
