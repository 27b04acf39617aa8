/*
 * Wraps one CountConstraint3, exposes it through both HasConstraint and ConstraintLike, and prints
 * as Constraint(...).
 */
package app.order3

import app.model3.ConstraintLike
import app.model3.HasConstraint

data class Constraint3(
    override val countConstraint: CountConstraint3
) : HasConstraint, ConstraintLike {
    override fun toString() = "Constraint(countConstraint=$countConstraint)"
}
