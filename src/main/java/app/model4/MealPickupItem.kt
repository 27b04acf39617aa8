/*
 * One meal pickup entry: id, pickup code, pickup time as text and status. toString labels it
 * ItemList.
 */
package app.model4

import app.request.ProductItemStatus

data class MealPickupItem(
    val id: String,
    val pickupMealCode: String,
    val pickupTime: String,
    val status: ProductItemStatus
) {
    override fun toString(): String =
        "ItemList(id=$id, pickupMealCode=$pickupMealCode, pickupTime=$pickupTime, status=$status)"
}
