/*
 * Immutable alternative price entry that implements AlternativeItem. Equality and hashing cover
 * name, price and type together, so entries differing in any one of them are distinct.
 */
package app.model4

import fragment.AlternativeItem
import app.request.AlternativePriceType

class Alternative(
    override val name: String,
    override val price: String,
    override val type: AlternativePriceType
) : AlternativeItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Alternative) return false

        if (name != other.name) return false
        if (price != other.price) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the three hashes in field order with multiplier 31. For example, hashes 1, 2 and 3
        // give (31*1+2)*31+3 = 1026.
        var result = name.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "Alternative(name=$name, price=$price, type=$type)"
    }
}
