/*
 * Carries one cart change: its type and subtype, the meal plan, menu section and product it
 * affects, plus an optional count and related ids.
 */
package app.order3

import api.input.CartItemSubChangeType
import api.input.ChangeType

data class AggregateChangedDetail(
    val changeType: ChangeType,
    val count: Int?,
    val groupId: String?,
    val groupItemId: String?,
    val inventoryId: String?,
    val joinItemId: String?,
    val limitId: String?,
    val mealPlanId: String,
    val menuSectionId: String,
    val productId: String,
    val subChangeType: CartItemSubChangeType,
)
