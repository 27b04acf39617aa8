/*
 * Holds a min and a max count under one id and serves four model interfaces through the same
 * fields.
 */
package app.order3

import app.model3.CountBounds
import app.model3.CountRange
import app.model3.MenuRemoteOptionValue
import app.model3.MenuRemoteStockValue

data class CountConstraint2(
    val constraintId: String,
    override val max: Int,
    override val min: Int
) : CountRange, MenuRemoteStockValue, CountBounds, MenuRemoteOptionValue {
    /**
     * The interfaces read id, so it returns constraintId unchanged.
     */
    override val id: String
        get() = constraintId

    override fun toString(): String = "CountConstraint(id=$constraintId, max=$max, min=$min)"
}
