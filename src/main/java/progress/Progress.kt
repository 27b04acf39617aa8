package progress

/** An order's progress, as the meal plan listener (app.ui5.MealPlanContent) reports it; no member is read. */
class Progress
