/*
 * Holds one pushed message: its id, type, business id and extra key-value data.
 */
package app.order.model

data class PushData(
    val msgId: String,
    val pushType: MessageType,
    val businessId: String,
    val extraData: Map<String, String>
)
