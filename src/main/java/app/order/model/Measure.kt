package app.order.model

import api.input.MeasureType

/**
 * A named measure with its type and an integer unit. Equality covers all three.
 */
data class Measure(
    val name: String,
    val kind: MeasureType,
    val unit: Int,
) {
    /** The unit's text (the path a price joins) and its kind, under the names the price rules read. */
    val text: String get() = name
    val type: MeasureType get() = kind
}
