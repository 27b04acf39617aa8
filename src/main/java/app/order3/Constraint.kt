package app.order3

import app.model3.ConstraintLike
import app.model3.HasConstraint

data class Constraint(
   val countConstraint: CountConstraint,
): HasConstraint, ConstraintLike{
   /**
    * One countConstraint field serves both HasConstraint and ConstraintLike through this getter.
    */
   override val getCountConstraint: CountConstraint get() = countConstraint
}
