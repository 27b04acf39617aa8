/*
 * Declares kind, name and unit; the order differs from MeasureKind, but the types match.
 */
package app.model3

import api.input.MeasureType

interface MeasureLike {
    val kind: MeasureType
    val name: String
    val unit: Int
}
