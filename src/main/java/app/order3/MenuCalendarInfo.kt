/*
 * Groups the meal-plan and menu-section inventory and limit data for one menu calendar and
 * section, and serves both MenuCalendarSource and MenuRemoteRulesSource. Every field is non-null,
 * and it keeps the default data-class toString.
 */
package app.order3

import app.model3.MenuCalendarSource
import app.model3.MenuRemoteRulesSource

data class MenuCalendarInfo constructor(
    override val mealPlanInventoryInfo: MealPlanInventoryInfo,
    override val mealPlanLimitStrategy: MealPlanLimitStrategy,
    override val menuCalendarId: String,
    override val menuSectionId: String,
    override val menuSectionInventoryInfo: MenuSectionInventoryInfo,
    override val menuSectionLimitStrategy: MenuSectionLimitStrategy,
    override val menuSectionName: String,
) : MenuCalendarSource, MenuRemoteRulesSource
