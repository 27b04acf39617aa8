/*
 * A measure's MeasureType kind, its name and an integer unit.
 */
package app.order3

import api.input.MeasureType

data class MeasureInfo4(
    val kind: MeasureType,
    val name: String,
    val unit: Int,
)
