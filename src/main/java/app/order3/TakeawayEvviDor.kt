package app.order3

data class TakeawayEvviDor(
    val orderNo: String,
    val targetTime: String
) {
    /**
     * Prints as TakeawayEvviDorList even though it holds a single order.
     */
    override fun toString(): String = "TakeawayEvviDorList(orderNo=$orderNo, targetTime=$targetTime)"
}
