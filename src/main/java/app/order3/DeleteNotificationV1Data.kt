package app.order3

data class DeleteNotificationV1Data(val deleteNotificationV1: DeleteNotificationResult) : F4.u_2 {
    /**
     * Prints as Data, the same label the other response wrapper here uses.
     */
    override fun toString(): String = "Data(deleteNotificationV1=$deleteNotificationV1)"
}
