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
)
