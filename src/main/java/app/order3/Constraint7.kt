/*
 * Wraps a single CountConstraint7 so it can be exposed through both HasConstraint and
 * ConstraintLike.
 */
package app.order3

import app.model3.ConstraintLike
import app.model3.HasConstraint

public data class Constraint7(
  public override val countConstraint: CountConstraint7
) : HasConstraint, ConstraintLike {
  public override fun toString(): String = "Constraint(countConstraint=$countConstraint)"
}
