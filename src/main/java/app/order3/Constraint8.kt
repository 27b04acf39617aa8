/*
 * Wraps one CountConstraint8 so it can serve as MenuRemoteStock, MenuRemoteTag and ConstraintInfo.
 * Equality, hash and text all pass through to the wrapped constraint, so two wrappers of equal
 * constraints are equal.
 */
package app.order3

import app.model3.ConstraintInfo
import app.model3.MenuRemoteStock
import app.model3.MenuRemoteTag

class Constraint8(override val countConstraint:CountConstraint8) : MenuRemoteStock, MenuRemoteTag, ConstraintInfo {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Constraint8) return false

        if (countConstraint != other.countConstraint) return false

        return true
    }

    override fun hashCode(): Int = countConstraint.hashCode()

    override fun toString(): String = "Constraint(countConstraint=$countConstraint)"
}
