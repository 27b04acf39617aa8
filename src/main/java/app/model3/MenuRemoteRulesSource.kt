package app.model3

import app.order3.MealPlanInventoryInfo2
import app.order3.MealPlanLimitStrategy2
import app.order3.MenuSectionInventoryInfo2
import app.order3.MenuSectionLimitStrategy2

/**
 * No members; MenuRemoteContainer narrows rules() to MenuRemoteExtended, a subtype.
 */
interface MenuRemoteRulesSource {
    val mealPlanInventoryInfo: MealPlanInventoryInfo2
    val mealPlanLimitStrategy: MealPlanLimitStrategy2
    val menuCalendarId: String
    val menuSectionId: String
    val menuSectionInventoryInfo: MenuSectionInventoryInfo2
    val menuSectionLimitStrategy: MenuSectionLimitStrategy2
    val menuSectionName: String
}
