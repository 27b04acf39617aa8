/*
 * An id with max and min counts, shared through three interfaces; nothing here checks that min
 * stays at or below max.
 */
package app.order3

import app.model3.CountConstraint
import app.model3.CountRange
import app.model3.IdentifiedItem

data class CountConstraint5(
    override val id: String,

    override val max: Int,
    override val min: Int,
) : IdentifiedItem, CountRange, CountConstraint {

    override fun toString(): String = "CountConstraint(id=$id, max=$max, min=$min)"
}
