/*
 * Wraps one CountConstraint for both interfaces; getCountConstraint returns that same
 * countConstraint value.
 */
package app.order3

import app.model3.ConstraintLike
import app.model3.HasConstraint

data class Constraint(
   override val countConstraint: CountConstraint,
): HasConstraint, ConstraintLike{
   val getCountConstraint: CountConstraint get() = countConstraint
}
