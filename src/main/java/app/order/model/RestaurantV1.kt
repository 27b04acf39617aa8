/*
 * Describes a restaurant within a meal plan, with logo and image maps, cuisines, rating, optional
 * current and next menu calendars, a waiting-number flag and status; the two-argument copy changes
 * only the last two.
 */
package app.order.model

data class RestaurantV1(
    val mealPlanId: String,
    val snowflakeId: String,
    val cafeteriaId: String,
    val name: String,
    val logoMap: Map<String, String>,
    val logoData: LogoData,
    val headImageMap: Map<String, String>,
    val cuisines: List<String>,
    val alphabet: String,
    val rating: Int,
    val currentMenuCalendar: MenuCalendar?,
    val nextMenuCalendar: MenuCalendar?,
    val isLoopWaitingNumber: Boolean,
    val statusInfo: StatusInfo
) {
    /** A waiting-number update sets the highlight flag, which is stored as isLoopWaitingNumber. */
    fun copy(highlighted: Boolean, statusInfo: StatusInfo) =
        copy(isLoopWaitingNumber = highlighted, statusInfo = statusInfo)
}
