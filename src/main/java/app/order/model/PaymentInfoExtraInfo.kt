/*
 * Holds a key and a value, nested KeyValue entries, and a list of any element type.
 */
package app.order.model

data class PaymentInfoExtraInfo(
    val items: List<KeyValue>,
    val key: String,
    val value: String,
    val values: List<*>
)
