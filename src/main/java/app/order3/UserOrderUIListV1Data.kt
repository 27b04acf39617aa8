package app.order3

data class UserOrderUIListV1Data(
    val userOrderUIListV1: UserOrderUIListV1
) : OperationData {
    /**
     * Prints as "Data(...)" rather than the class name.
     */
    override fun toString(): String = "Data(userOrderUIListV1=$userOrderUIListV1)"
}
