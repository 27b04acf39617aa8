/*
 * A count range named by an id, with max and min bounds, exposed through four interfaces. Equality
 * compares id, max and min, and the hash folds them in that order.
 */
package app.order3

import app.model3.CountRange
import app.model3.HasMaxCount
import app.model3.MenuRemoteOptionValue
import app.model3.MenuRemoteStockValue

class CountConstraint8(override val id:String,
                       override val max:Int,
                       override val min:Int) : CountRange, MenuRemoteStockValue, HasMaxCount, MenuRemoteOptionValue {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountConstraint8) return false

        if (id != other.id) return false
        if (max != other.max) return false
        if (min != other.min) return false

        return true
    }

    /**
     * Combines id, max and min with multiplier 31; equal instances give equal hashes because
     * equals checks the same three fields.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + min.hashCode()
        return result
    }

    override fun toString(): String {
        return "CountConstraint(id=$id, max=$max, min=$min)"
    }
}
