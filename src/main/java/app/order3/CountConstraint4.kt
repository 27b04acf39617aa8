/*
 * Holds an id with integer min and max bounds and serves them through four interfaces. No ordering
 * between min and max is enforced here.
 */
package app.order3

import app.model3.CountRange
import app.model3.MenuRemoteOptionValue
import app.model3.MenuRemoteStockValue
import app.model3.StockRange

data class CountConstraint4(
    override val id: String,
    override val max: Int,
    override val min: Int
) : CountRange, MenuRemoteStockValue, StockRange, MenuRemoteOptionValue {
    override fun toString() = "CountConstraint(id=$id, max=$max, min=$min)"
}
