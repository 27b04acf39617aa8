/*
 * Restates HasConstraint's countConstraint, keeping its non-null Any type.
 */
package app.model3

interface ConstraintLike : HasConstraint {
    override val countConstraint: Any
}
