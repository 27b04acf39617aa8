/*
 * Carries a limit strategy id with integer min and max values; toString labels it LimitStrategy.
 */
package app.order3

import app.model3.LimitStrategy

data class LimitStrategy2(
    override val id: String,
    override val max: Int,
    override val min: Int
) : LimitStrategy {
    override fun toString(): String = "LimitStrategy(id=$id, max=$max, min=$min)"
}
