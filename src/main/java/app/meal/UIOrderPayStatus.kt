package app.meal

/**
 * Default values mean no payment in progress and no order.
 */
data class UIOrderPayStatus(
    val isLoading: Boolean = false,
    val isTakeaway: Boolean = false,
    val orderNo: String = "",
    val success: Boolean = false,
)
