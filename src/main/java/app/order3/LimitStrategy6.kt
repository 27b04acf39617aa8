/*
 * An identified pair of min and max counts, exposed as both CountRange and MinMaxRange.
 */
package app.order3

import app.model3.CountRange
import app.model3.MinMaxRange

data class LimitStrategy6(
    override val id: String,
    override val max: Int,
    override val min: Int
) : CountRange, MinMaxRange {
    override fun toString() = "LimitStrategy(id=$id, max=$max, min=$min)"
}
