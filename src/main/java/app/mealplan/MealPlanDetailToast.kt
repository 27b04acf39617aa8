/*
 * A dining event that carries one piece of text for a toast.
 */
package app.mealplan

data class MealPlanDetailToast(val text: String) : DiningEvent
