/*
 * Holds one SKU already in an order, its count and an optional meal point.
 */
package app.order.model

import com.lorrara.android.data.model.MealPoint

data class SkuInExistOrder(
    val id: String,
    val name: String,
    val count: Int,
    val mealPoint: MealPoint?
) {
    /** The cart checks' name for [id]. */
    val skuId: String get() = id

    /**
     * Printed under the name SKUInExistOrder.
     */
    override fun toString(): String {
        return "SKUInExistOrder(id=${ id }, name=${ name }, count=${ count }, mealPoint=${ mealPoint })"
    }
}
