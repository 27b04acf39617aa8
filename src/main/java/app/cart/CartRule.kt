package app.cart

/**
 * Pairs a value code with the limit that applies to it.
 */
data class CartRule(
    val rule: ValueCode,
    val limitInfo: LimitInfo
)
