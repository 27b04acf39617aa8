package app.order3

import api.input.MeasureType
import app.model3.MeasureUnit
import app.model3.Named

data class MeasureInfo(override val unit: Int, override val kind: MeasureType, override val name: String) : MeasureUnit, Named {
    // Hashes and prints kind, name and unit in that order.
    override fun hashCode(): Int = (kind.hashCode() * 31 + name.hashCode()) * 31 + unit.hashCode()

    /**
     * equals is still generated over the same three fields, so it agrees with this hash.
     */
    override fun toString(): String = "MeasureInfo(kind=$kind, name=$name, unit=$unit)"
}
