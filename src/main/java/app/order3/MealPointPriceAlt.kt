/*
 * Carries the same id, name and quantity as MealPointPrice12 and hashes them the same way, but
 * equals accepts only MealPointPriceAlt, so the two types never compare equal. Its toString also
 * prints "MealPointPrice(", which makes the two look the same in logs.
 */
package app.order3

import app.checkout.api.HashCombiner
import app.model3.NamedQuantity
import app.ui6.HashUtils

class MealPointPriceAlt(
    override val id: String,
    override val name: String,
    override val quantity: Long,
) : NamedQuantity {



    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is MealPointPriceAlt && id == other.id &&
                        name == other.name && quantity == other.quantity)
    }

    override fun hashCode(): Int {
        return HashUtils.combineString(id.hashCode() * 31, 31, name) + quantity.hashCode()
    }

    override fun toString(): String {
        val sb = HashUtils.startBuilder("MealPointPrice(id=", id, ", name=", name, ", quantity=")
        return HashCombiner.finishLong(quantity, ")", sb)
    }
}
