package app.order3

import app.graphql.OperationData

data class UserOrderConfirmUIData(
    val userOrderConfirmUIDetailV1: UserOrderConfirmUIDetail,
) : OperationData {
    /**
     * Prints as Data(...), not under this class name.
     */
    override fun toString(): String = "Data(userOrderConfirmUIDetailV1=$userOrderConfirmUIDetailV1)"
}
