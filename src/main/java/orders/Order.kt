package orders

/** An order the meal plan listener (app.ui5.MealPlanContent) reports on; the listener reads no member of it. */
class Order
