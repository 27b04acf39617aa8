package app.model3

/**
 * mealPoint() is a primitive long; mealPoints() is a raw List.
 */
interface MealPointProvider
