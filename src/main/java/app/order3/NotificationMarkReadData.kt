package app.order3

/**
 * Response root with the single non-null notificationMarkReadV1 field.
 */
data class NotificationMarkReadData(
    val notificationMarkReadV1: NotificationMarkReadResult
) : F4.u_2 {
    /**
     * Logs under the generic label Data, like the other response roots.
     */
    override fun toString(): String = "Data(notificationMarkReadV1=$notificationMarkReadV1)"
}
