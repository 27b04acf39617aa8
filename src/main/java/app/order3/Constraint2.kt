/*
 * Wraps one CountConstraint2 so it serves as stock, tag and constraint info, and also exposes it
 * as an option value.
 */
package app.order3

import app.model3.ConstraintInfo
import app.model3.MenuRemoteOptionValue
import app.model3.MenuRemoteStock
import app.model3.MenuRemoteTag

data class Constraint2(override val countConstraint: CountConstraint2) : MenuRemoteStock, MenuRemoteTag, ConstraintInfo {
    val optionValue: MenuRemoteOptionValue
        get() = countConstraint

    /**
     * Prints as Constraint, without the numeric suffix.
     */
    override fun toString(): String {
        return "Constraint(countConstraint=$countConstraint)"
    }
}
