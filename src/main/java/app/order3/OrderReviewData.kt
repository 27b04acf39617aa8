package app.order3

/**
 * Response root with the single non-null userOrderReviewUIDetailV1 field.
 */
data class OrderReviewData(
    val userOrderReviewUIDetailV1: UserOrderReviewUi
) : F4.u_2 {
    /**
     * Logs under the generic label Data, like the other response roots.
     */
    override fun toString(): String = "Data(userOrderReviewUIDetailV1=$userOrderReviewUIDetailV1)"
}
