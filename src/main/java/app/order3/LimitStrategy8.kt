/*
 * Id with max and min counts, serving as both CountRange and LimitRangeSource, printed as
 * LimitStrategy.
 */
package app.order3

import app.model3.CountRange
import app.model3.LimitRangeSource

data class LimitStrategy8(override val id: String, override val max: Int, override val min: Int) :
    CountRange, LimitRangeSource {
    override fun toString(): String = "LimitStrategy(id=$id, max=$max, min=$min)"
}
