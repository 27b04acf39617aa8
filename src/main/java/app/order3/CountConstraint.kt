/*
 * Holds an identified min/max count range. The id property forwards to constraintId, and the
 * imported interface is aliased so that it does not clash with this class's name.
 */
package app.order3

import app.model3.CountRange
import app.model3.IdentifiedItem
import app.model3.CountConstraint as CountConstraintSpec

data class CountConstraint(
    val constraintId: String,
    override val max: Int,
    override val min: Int,
) : CountRange, IdentifiedItem, CountConstraintSpec {
    override val id: String
        get() = constraintId

    fun minValue(): Int =
        min

    fun maxValue(): Int =
        max

    override fun toString(): String =
        "CountConstraint(id=$constraintId, max=$max, min=$min)"
}
