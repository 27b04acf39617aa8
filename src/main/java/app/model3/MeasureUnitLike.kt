/*
 * Kind, name and Int unit, as one more standalone copy of this measure contract.
 */
package app.model3

import api.input.MeasureType

interface MeasureUnitLike {
    val kind: MeasureType
    val name: String
    val unit: Int
}
