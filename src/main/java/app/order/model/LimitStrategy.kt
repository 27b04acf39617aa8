package app.order.model

/**
 * The constructor takes max before min, so positional calls must keep that order.
 */
data class LimitStrategy(val id: String, override val max: Int, override val min: Int) : CountRange {
    /** The most of the product one order may hold (the cart alerts' name for [max]). */
    val maxQuantity: Int get() = max
}
