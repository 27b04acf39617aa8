/*
 * Order effect carrying a meal plan id, meal time, order number and paid flag.
 */
package app.order.detail2

data class AlterOrderEffect(
    val mealPlanId: String,
    val mealTime: Long,
    val orderNo: String,
    val isPaid: Boolean,
) : OrderEffect
