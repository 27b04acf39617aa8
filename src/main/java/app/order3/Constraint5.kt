/*
 * Wraps one CountConstraint5 for ConstraintLike and HasConstraint; toString prints the shorter
 * name Constraint.
 */
package app.order3

import app.model3.ConstraintLike
import app.model3.HasConstraint

data class Constraint5(
    override val countConstraint: CountConstraint5,
) : ConstraintLike, HasConstraint {

    override fun toString(): String = "Constraint(countConstraint=$countConstraint)"
}
