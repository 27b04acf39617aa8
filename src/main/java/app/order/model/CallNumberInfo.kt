package app.order.model

/**
 * number is kept as a String, while waitingNumber is an Int.
 */
data class CallNumberInfo(
    val code: String,
    val enable: Boolean,
    val isLoopWaitingNumber: Boolean,
    val latestCallTime: Long,
    val number: String,
    val waitingNumber: Int
) {
    /** The order status card's names: the ticket's label and the count of those waiting ahead. */
    val label: String get() = code
    val waitingCount: Int get() = waitingNumber
}
