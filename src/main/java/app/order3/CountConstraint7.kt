/*
 * Holds an id with a max and a min count, and serves as CountRange, IdentifiedItem and
 * CountConstraint at once. Nothing here checks that min is at most max. Equality uses all three
 * fields, and hashCode folds id, then max, then adds min.
 */
package app.order3

import app.checkout.api.HashCombiner
import app.cardadd.AppendHelper
import app.model3.CountConstraint
import app.model3.CountRange
import app.model3.IdentifiedItem

class CountConstraint7(
    override val id: String,
    override val max: Int,
    override val min: Int,
) : CountRange, IdentifiedItem, CountConstraint {



    override fun equals(other: Any?): Boolean {
        return this === other || (other is CountConstraint7 &&
                id == other.id &&
                max == other.max &&
                min == other.min)
    }

    override fun hashCode(): Int {
        return HashCombiner.combine(max, id.hashCode() * 31, 31) + min.hashCode()
    }

    override fun toString(): String {
        val sb = HashCombiner.startStringBuilder("CountConstraint(id=", id, ", max=", max, ", min=")
        return AppendHelper.appendAndBuild(min, ")", sb)
    }
}
