/*
 * Holds an identified minimum-to-maximum count range, supplies it through both range interfaces
 * and prints under the name LimitStrategy.
 */
package app.order3

import app.model3.CountRange
import app.model3.LimitRangeSource

data class LimitStrategy5(
    override val id: String,
    override val max: Int,
    override val min: Int
) : CountRange, LimitRangeSource {
    override fun toString(): String = "LimitStrategy(id=$id, max=$max, min=$min)"
}
