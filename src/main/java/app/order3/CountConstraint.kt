package app.order3

import app.model3.CountRange
import app.model3.IdentifiedItem
import app.model3.CountConstraint as CountConstraintSpec

/**
 * Three interfaces read these same fields; id is only constraintId under another name.
 */
data class CountConstraint(
    val constraintId: String,
    val max: Int,
    val min: Int,
) : CountRange, IdentifiedItem, CountConstraintSpec {
    override val id: String
        get() = constraintId

    override fun minValue(): Int =
        min

    override fun maxValue(): Int =
        max

    override fun toString(): String =
        "CountConstraint(id=$constraintId, max=$max, min=$min)"
}
