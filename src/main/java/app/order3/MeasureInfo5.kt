/*
 * Describes a measure by its MeasureType, name and integer unit, exposed through both
 * MeasureSource and MeasureNameSource.
 */
package app.order3

import api.input.MeasureType
import app.model3.MeasureNameSource
import app.model3.MeasureSource

data class MeasureInfo5(
  override val kind: MeasureType,
  override val name: String,
  override val unit: Int,
) : MeasureSource, MeasureNameSource {
  override fun toString(): String = "MeasureInfo(kind=$kind, name=$name, unit=$unit)"
}
