package app.modifypassword

import app.auth4.UiError
import app.auth4.UiState
import app.qrpayment.PaymentToastEffect

/**
 * The effect that setState sends for a failed answer [state]; its one caller, the QR payment's order
 * creation (kind 2), shows the error's text on the payment page.
 */
class StateChange(private val state: UiState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = PaymentToastEffect((state as UiError).message.text.orEmpty())
}
