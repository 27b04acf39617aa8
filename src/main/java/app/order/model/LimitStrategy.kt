package app.order.model

/**
 * The constructor takes max before min, so positional calls must keep that order.
 */
data class LimitStrategy(val id: String, override val max: Int, override val min: Int) : CountRange
