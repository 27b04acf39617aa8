package app.order3

data class NotificationMarkAllReadData(
    val notificationMarkAllReadV1: NotificationMarkAllReadResult
) : F4.u_2 {
    /**
     * Prints under the generic name Data, as the other response wrappers here do.
     */
    override fun toString(): String = "Data(notificationMarkAllReadV1=$notificationMarkAllReadV1)"
}
