package api.input

/**
 * No field has a default, so every ack states its type, device token and message.
 */
data class AckNotificationMessageInput(
    val ackType: AckType,
    val deviceToken: String,
    val messageId: String
)
