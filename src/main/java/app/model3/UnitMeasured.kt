/*
 * Unit, kind and name once more, extending none of the other measure interfaces.
 */
package app.model3

import api.input.MeasureType

interface UnitMeasured {
    val unit: Int
    val kind: MeasureType
    val name: String
}
