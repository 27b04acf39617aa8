/*
 * The result of updating a cart item's count, pairing the changed item's ItemSummary2 with the
 * updated cart Summary7. Equality and hash cover both, so a new cart version alone makes two
 * results differ.
 */
package app.order3

class UpdateCartItemCountV1(val itemSummary:ItemSummary2,
                            val summary:Summary7) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateCartItemCountV1) return false

        if (itemSummary != other.itemSummary) return false
        if (summary != other.summary) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemSummary.hashCode()
        result = 31 * result + summary.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdateCartItemCountV1(itemSummary=$itemSummary, summary=$summary)"
    }
}
