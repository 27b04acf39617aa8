/*
 * Names one meal plan by its id and one date, both as strings.
 */
package app.request

data class TakeawayMealPlanWithOrderByIdInput (
    /**
     * 日期
     */
    val date: String,
    /**
     * 餐计划id
     */
    val mealPlanId: String
)
