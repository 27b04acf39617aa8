/*
 * Describes one cart change; the nullable fields may be absent, while meal plan, menu section and
 * product identifiers must always be present.
 */
package app.order3

import api.input.CartItemSubChangeType
import api.input.ChangeType

data class ChangedDetail(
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
    val subChangeType: CartItemSubChangeType
)
