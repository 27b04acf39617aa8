package app.checkout.result

import app.checkout.CheckoutHandler
import kotlin.jvm.internal.Ref

/**
 * The cashier's close callback (kind 3, a balance payment): the started flag is cleared, so the
 * user can pick an account again, and the handler hears the result.
 */
class CheckoutResultLambda(private val started: Ref.BooleanRef, private val handler: CheckoutHandler, private val kind: Int) :
    (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        started.element = false
        handler.onCheckoutResult(code, message)
    }
}
