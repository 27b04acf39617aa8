/*
 * Carries the start and end times of the meal-reporting window, both as plain strings.
 */
package api.input

data class AppHomeUIV1Input(
    // 报餐结束时间
    val endDate: String,
    // 报餐开始时间
    val startDate: String,
)
