/*
 * An OrderEffect carrying toast text, sent with a finished payment's message.
 */
package app.checkout3

data class FillOrderToast(
    val text: String?
) : OrderEffect
