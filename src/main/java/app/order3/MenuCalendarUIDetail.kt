/*
 * Holds what one menu calendar entry shows: date, meal, restaurant and plan ids, price, sections,
 * description lines, display, selection and menu types, inventory, limits and RFID mapping; only
 * mealPlan and mealPointInfo may be null.
 */
package app.order3

import api.input.Meal
import api.input.MenuDisplayUIType
import api.input.MenuType

data class MenuCalendarUIDetail(
    val date: String,
    val displayType: MenuDisplayUIType,
    val extra: RfidMapping,
    val hideProductImage: Boolean,
    val inventoryInfo: InventoryInfo11,
    val limitStrategy: LimitStrategy10,
    val meal: Meal,
    val mealPlan: MealPlan5?,
    val mealPlanId: String,
    val mealPointInfo: MealPointInfo8?,
    val menuCalendarId: String,
    val menuDesc: List<String>,
    val menuSelectType: MenuSelect,
    val menuType: MenuType,
    val price: String,
    val restaurantId: String,
    val sections: List<Section>,
)
