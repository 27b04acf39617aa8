package app.model3

/**
 * No members; TotalProvider extends it alongside MealPointProvider itself.
 */
interface MealPointTotalProvider : MealPointProvider
