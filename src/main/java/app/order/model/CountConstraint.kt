/*
 * Pairs an id with min and max counts, exposed through IntBounds.
 */
package app.order.model

data class CountConstraint(
    val id: String,
    override val max: Int,
    override val min: Int,
) : IntBounds
