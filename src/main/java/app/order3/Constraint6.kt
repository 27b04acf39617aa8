/*
 * Wraps a single count constraint so that it can be used as a stock, tag or constraint record.
 */
package app.order3

import app.model3.ConstraintInfo
import app.model3.MenuRemoteStock
import app.model3.MenuRemoteTag

data class Constraint6(
	override val countConstraint: CountConstraint6
) : MenuRemoteStock, MenuRemoteTag, ConstraintInfo {
	override fun toString(): String = "Constraint(countConstraint=$countConstraint)"
}
