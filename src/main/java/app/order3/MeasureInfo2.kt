/*
 * Measure kind, name and integer unit, shared through MeasureLike and MeasureUnitLike; toString
 * prints it under the name MeasureInfo.
 */
package app.order3

import api.input.MeasureType
import app.model3.MeasureLike
import app.model3.MeasureUnitLike

data class MeasureInfo2(
    override val kind: MeasureType,
    override val name: String,
    override val unit: Int
) : MeasureLike, MeasureUnitLike {

    override fun toString(): String = "MeasureInfo(kind=$kind, name=$name, unit=$unit)"
}
