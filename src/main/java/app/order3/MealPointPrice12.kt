/*
 * Holds a meal-point price entry with an id, a name and a Long quantity. hashCode folds id and
 * name and adds quantity's hash, which for a Long mixes its high and low 32 bits. equals accepts
 * only MealPointPrice12, so a MealPointPriceAlt with the same fields never compares equal.
 */
package app.order3

import app.checkout.api.HashCombiner
import app.model3.NamedQuantity
import app.ui6.HashUtils

class MealPointPrice12(
    override val id: String,
    override val name: String,
    override val quantity: Long,
) : NamedQuantity {



    override fun equals(other: Any?): Boolean {
        return this === other || (other is MealPointPrice12 &&
                id == other.id &&
                name == other.name &&
                quantity == other.quantity)
    }

    override fun hashCode(): Int {
        return HashUtils.combineString(id.hashCode() * 31, 31, name) + quantity.hashCode()
    }

    override fun toString(): String {
        val sb = HashUtils.startBuilder("MealPointPrice(id=", id, ", name=", name, ", quantity=")
        return HashCombiner.finishLong(quantity, ")", sb)
    }
}
