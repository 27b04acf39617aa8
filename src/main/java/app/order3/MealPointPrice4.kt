/*
 * Holds a meal point price made of the point's id, its name and a Long quantity, exposed as the
 * id, name and quantity of MealPointPriceInfo. All three fields decide equality and hashing. The
 * Long hash folds its high and low 32 bits together, so a small quantity such as 5 contributes 5.
 */
package app.order3

import app.model3.MealPointPriceInfo

class MealPointPrice4(
    val mealPointId: String,
    val mealPointName: String,
    override val quantity: Long,
) : MealPointPriceInfo {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MealPointPrice4) return false

        if (mealPointId != other.mealPointId) return false
        if (mealPointName != other.mealPointName) return false
        if (quantity != other.quantity) return false

        return true
    }

    override val id: String get() =  mealPointId

    override val name: String get() =  mealPointName

    override fun hashCode(): Int {
        var result = mealPointId.hashCode()
        result = 31 * result + mealPointName.hashCode()
        result = 31 * result + quantity.hashCode()
        return result
    }

    override fun toString(): String = "MealPointPrice(id=$mealPointId, name=$mealPointName, quantity=$quantity)"
}
