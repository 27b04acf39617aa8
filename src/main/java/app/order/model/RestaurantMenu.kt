/*
 * Bundles one day's menu for a meal: descriptions, section lists, inventory, limit rules, display
 * and selection settings, and an optional meal-plan point. Equality compares all eleven fields and
 * hashing folds the same eleven in the same order, keeping equal menus hashing alike; a field
 * added to one must be added to the other.
 */
package app.order.model

import api.input.Meal
import api.input.MenuDisplayUIType

class RestaurantMenu(
    val date: String,
    val mealType: Meal,
    val mealDescList: ArrayList<*>,
    val showProductImage: Boolean,
    val inventory: Inventory,
    val limitStrategy: LimitStrategy,
    val defaultSectionList: List<*>,
    val recommendSectionList: ArrayList<*>,
    val displayType: MenuDisplayUIType,
    val menuSelectType: MenuSelectType,
    val mealPlanMealPoint: MealPlanMealPoint?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantMenu) return false
        // The lists compare element by element in order, so the same sections in a different order
        // make the menus unequal.
        return this.date == other.date &&
            this.mealType == other.mealType &&
            this.mealDescList == other.mealDescList &&
            this.showProductImage == other.showProductImage &&
            this.inventory == other.inventory &&
            this.limitStrategy == other.limitStrategy &&
            this.defaultSectionList == other.defaultSectionList &&
            this.recommendSectionList == other.recommendSectionList &&
            this.displayType == other.displayType &&
            this.menuSelectType == other.menuSelectType &&
            this.mealPlanMealPoint == other.mealPlanMealPoint
    }

    override fun hashCode(): Int {
        // Seeded with the date's hash rather than 31 times it; each later field multiplies the
        // running total by 31 first.
        var result = date.hashCode()
        result = 31 * result + mealType.hashCode()
        result = 31 * result + mealDescList.hashCode()
        // A Boolean hashes as 1231 for true and 1237 for false.
        result = 31 * result + showProductImage.hashCode()
        result = 31 * result + inventory.hashCode()
        result = 31 * result + limitStrategy.hashCode()
        result = 31 * result + defaultSectionList.hashCode()
        result = 31 * result + recommendSectionList.hashCode()
        result = 31 * result + displayType.hashCode()
        result = 31 * result + menuSelectType.hashCode()
        // A missing meal-plan point counts as 0.
        result = 31 * result + (mealPlanMealPoint?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RestaurantMenu(date=$date, mealType=$mealType, mealDescList=$mealDescList, showProductImage=$showProductImage, inventory=$inventory, limitStrategy=$limitStrategy, defaultSectionList=$defaultSectionList, recommendSectionList=$recommendSectionList, displayType=$displayType, menuSelectType=$menuSelectType, mealPlanMealPoint=$mealPlanMealPoint)"
    }
}
