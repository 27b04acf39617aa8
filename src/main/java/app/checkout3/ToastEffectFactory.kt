package app.checkout3

import app.auth4.UiState
import app.auth4.messageOrEmpty
import app.auth7.ToastEffect
import app.cardinput.InputCardNumberToastEffect
import app.qrpayment.PaymentToastEffect

/**
 * The toast effect of a failed request, its text the error's (LoginFlowHandler names it
 * BottomSheetNavigator): kind 3 the QR payment's, 4 the card number screen's, 8 the email screen's.
 */
class ToastEffectFactory(@JvmField val state: UiState, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3 -> PaymentToastEffect(state.messageOrEmpty())
        4 -> InputCardNumberToastEffect(state.messageOrEmpty())
        8 -> ToastEffect(state.messageOrEmpty())
        else -> throw UnsupportedOperationException("kind $kind")
    }
}
