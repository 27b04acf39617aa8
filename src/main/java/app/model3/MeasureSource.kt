/*
 * Has the same members as MeasureNameSource, but is a separate type that callers cannot swap in.
 */
package app.model3

import api.input.MeasureType

interface MeasureSource {
    val kind: MeasureType
    val name: String
    val unit: Int
}
