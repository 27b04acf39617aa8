package app.order3

data class AckNotificationMessageV1Data(
    val ackNotificationMessageV1: AckNotificationResult
) : F4.u_2 {
    /**
     * The text always starts with Data, whatever the wrapped result holds.
     */
    override fun toString(): String = "Data(ackNotificationMessageV1=$ackNotificationMessageV1)"
}
