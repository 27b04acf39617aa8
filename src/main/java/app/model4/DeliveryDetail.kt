package app.model4

import app.request.MealType

/**
 * Either time may be absent, but mealType is always present.
 */
data class DeliveryDetail(
    val deliveryTime: DeliveryTime?,
    val dineInTime: DineInTime?,
    val mealType: MealType,
) {
    override fun toString(): String =
        "Detail(deliveryTime=$deliveryTime, dineInTime=$dineInTime, mealType=$mealType)"
}
