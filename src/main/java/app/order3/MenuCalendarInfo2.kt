/*
 * Gathers a menu calendar id with its menu section id and name, plus inventory and limit strategy
 * for both the meal plan and the menu section. One object serves MenuCalendarSource,
 * MenuRemoteRulesSource and MenuSectionSource, so callers of each interface read the same stored
 * values.
 */
package app.order3

import app.model3.MenuCalendarSource
import app.model3.MenuRemoteRulesSource
import app.model3.MenuSectionSource

data class MenuCalendarInfo2(
    override val mealPlanInventoryInfo: MealPlanInventoryInfo2,
    override val mealPlanLimitStrategy: MealPlanLimitStrategy2,
    override val menuCalendarId: String,
    override val menuSectionId: String,
    override val menuSectionInventoryInfo: MenuSectionInventoryInfo2,
    override val menuSectionLimitStrategy: MenuSectionLimitStrategy2,
    override val menuSectionName: String
) : MenuCalendarSource, MenuRemoteRulesSource, MenuSectionSource {
    /**
     * Label drops the numeric suffix, and fields appear in alphabetical order.
     */
    override fun toString(): String =
        "MenuCalendarInfo(mealPlanInventoryInfo=$mealPlanInventoryInfo, mealPlanLimitStrategy=$mealPlanLimitStrategy, " +
            "menuCalendarId=$menuCalendarId, menuSectionId=$menuSectionId, " +
            "menuSectionInventoryInfo=$menuSectionInventoryInfo, menuSectionLimitStrategy=$menuSectionLimitStrategy, " +
            "menuSectionName=$menuSectionName)"
}
