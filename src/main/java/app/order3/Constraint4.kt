/*
 * Wraps one count constraint so a single object can serve as stock, tag and constraint info.
 */
package app.order3

import app.model3.ConstraintInfo
import app.model3.MenuRemoteStock
import app.model3.MenuRemoteTag

data class Constraint4(
    override val countConstraint: CountConstraint4
) : MenuRemoteStock, MenuRemoteTag, ConstraintInfo {
    /**
     * Prints under the name Constraint, not Constraint4.
     */
    override fun toString(): String = "Constraint(countConstraint=$countConstraint)"
}
