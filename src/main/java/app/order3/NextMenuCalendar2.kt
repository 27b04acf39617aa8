/*
 * Describes an upcoming menu calendar entry, with its date, meal, meal plan, menu type, price and
 * restaurant, shared through CalendarEntry and NextMenuCalendarInfo.
 */
package app.order3

import api.input.Meal
import api.input.MenuType
import app.model3.CalendarEntry
import app.model3.NextMenuCalendarInfo

data class NextMenuCalendar2(
    override val date: String,
    override val id: String,
    override val meal: Meal,
    override val mealPlan: MealPlanV2,
    override val mealPlanId: String,
    val menuType: MenuType,
    val price: String,
    val restaurantId: String
) : CalendarEntry, NextMenuCalendarInfo {
    /**
     * The output is labelled NextMenuCalendar without the 2 and lists the properties in
     * alphabetical order.
     */
    override fun toString(): String =
        "NextMenuCalendar(date=$date, id=$id, meal=$meal, mealPlan=$mealPlan, mealPlanId=$mealPlanId, menuType=$menuType, price=$price, restaurantId=$restaurantId)"
}
