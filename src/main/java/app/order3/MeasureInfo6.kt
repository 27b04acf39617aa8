/*
 * Describes a measure by integer unit, MeasureType kind and name, for the UnitMeasured and
 * KindMeasured interfaces.
 */
package app.order3

import api.input.MeasureType
import app.model3.KindMeasured
import app.model3.UnitMeasured

data class MeasureInfo6(
        override val unit: Int,
        override val kind: MeasureType,
        override val name: String
) : UnitMeasured, KindMeasured {

    // ハッシュと文字列表現は kind, name, unit の順
    override fun hashCode(): Int {
        // The hash covers all three properties, which keeps it consistent with the generated
        // equals.
        var result = kind.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + unit.hashCode()
        return result
    }

    override fun toString(): String = "MeasureInfo(kind=$kind, name=$name, unit=$unit)"
}
