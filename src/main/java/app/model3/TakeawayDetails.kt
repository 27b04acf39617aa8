package app.model3

import api.input.Meal
import api.input.TablewareType

/**
 * isDelivery() is primitive; address() is a separate accessor, not tied to it here.
 */
interface TakeawayDetails {
    val deliveryAddress: Any
    val giftInfo: Any?
    val hasAlterOrder: Boolean
    val meal: Meal
    val mealPlan: Any
    val openTime: Any
    val storages: List<*>?
    val tablewareType: TablewareType
}
