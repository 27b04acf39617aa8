package ui

/** A meal request the meal plan listener (app.ui5.MealPlanContent) reports on; no member is read. */
class MealRequest
