/*
 * A kind, name and unit contract that extends nothing, so it cannot stand in for MeasureLike.
 */
package app.model3

import api.input.MeasureType

interface MeasureNameSource {
    val kind: MeasureType
    val name: String
    val unit: Int
}
