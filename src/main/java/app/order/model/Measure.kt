package app.order.model

import api.input.MeasureType

/**
 * A named measure with its type and an integer unit. Equality covers all three.
 */
data class Measure(
    val name: String,
    val kind: MeasureType,
    val unit: Int,
)
