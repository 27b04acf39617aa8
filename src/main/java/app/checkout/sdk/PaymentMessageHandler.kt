/*
 * Serves as the third callback of a checkout flow, passing each code and message on to the
 * onMessage lambda of the MessageCallbacks it was built with.
 */
package app.checkout.sdk

import messages.MessageCallback as DispatchLambda
import messages.MessageCallbacks as ItemsSummaryItemAdapter
import app.checkout.CheckoutSdk as SdkSettings

internal class PaymentMessageHandler(
    private val state: ItemsSummaryItemAdapter,
    private val kind: Int
) : Function2<Int, String, Unit> {

    /**
     * Every kind casts onMessage to MessageCallback, throwing ClassCastException if it is another
     * type.
     */
    override fun invoke(code: Int, msg: String) {
        when (kind) {
            // Kind 0 also clears the values stored for the pay request.
            0 -> {
                SdkSettings.version = null
                SdkSettings.sdkName = null
                (state.onMessage as DispatchLambda).invoke(code, msg)
            }
            1 -> (state.onMessage as DispatchLambda).invoke(code, msg)
            else -> (state.onMessage as DispatchLambda).invoke(code, msg)
        }
    }
}
