/*
 * Declares an Int unit, a MeasureType kind and a name, and extends no other interface.
 */
package app.model3

import api.input.MeasureType

interface KindMeasured {
    val unit: Int
    val kind: MeasureType
    val name: String
}
