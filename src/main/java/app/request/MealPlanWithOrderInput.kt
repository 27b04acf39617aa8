/*
 * Holds the start and end dates, both plain strings, that bound a meal-plan-with-order request.
 */
package app.request

data class MealPlanWithOrderInput (
    /**
     * 结束日期
     */
    val endDate: String,
    /**
     * 开始日期
     */
    val startDate: String
)
