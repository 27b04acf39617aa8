package orders

/** Why an order or request was cancelled, as the meal plan listener (app.ui5.MealPlanContent) reports it; no member is read. */
class CancelReason
