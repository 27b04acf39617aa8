/*
 * Empty class; its only instance is the Companion field of Meal.
 */
package api.input;

public final class MealCompanion {
}
