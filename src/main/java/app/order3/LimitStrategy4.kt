/*
 * Bounds an item's selectable count between min and max under an id; its text is labeled
 * LimitStrategy.
 */
package app.order3

import app.model3.CountRange
import app.model3.LimitStrategySource

data class LimitStrategy4(
    override val id: String,
    override val max: Int,
    override val min: Int
): CountRange, LimitStrategySource {
    override fun toString(): String =
        "LimitStrategy(id=$id, max=$max, min=$min)"
}
