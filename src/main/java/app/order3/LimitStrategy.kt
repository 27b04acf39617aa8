/*
 * Identified min and max bounds, usable both as a CountRange and as a LimitRangeSource.
 */
package app.order3

import app.model3.CountRange
import app.model3.LimitRangeSource

data class LimitStrategy(
    override val id: String,
    override val max: Int,
    override val min: Int
) : CountRange, LimitRangeSource
