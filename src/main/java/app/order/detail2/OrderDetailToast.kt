/*
 * Effect carrying text for the screen to show as a toast, sent for failed requests and
 * payment-result messages.
 */
package app.order.detail2

data class OrderDetailToast(
    val text: String,
) : CartEvent
