/*
 * Reports a payment's outcome; the view model then clears its payment plans and shows any message
 * as a toast.
 */
package app.checkout3

data class PayFinishEvent(
    val orderNo: String,
    val isTakeaway: Boolean,
    val success: Boolean,
    val message: String?
) : OrderEvent, app.checkout.lambda.AppEvent
