/*
 * Describes a measure by an Int unit, a MeasureType kind and a name for MeasureUnit and
 * MeasureKind. hashCode is hand-written, while equals stays the data-class one.
 */
package app.order3

import api.input.MeasureType
import app.model3.MeasureKind
import app.model3.MeasureUnit

data class MeasureInfo3(
    override val unit: Int,
    override val kind: MeasureType,
    override val name: String
) : MeasureUnit, MeasureKind {
    // Hashed and printed in kind, name, unit order
    override fun hashCode(): Int = (kind.hashCode() * 31 + name.hashCode()) * 31 + unit.hashCode()

    override fun toString(): String = "MeasureInfo(kind=$kind, name=$name, unit=$unit)"
}
