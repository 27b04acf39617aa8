package app.model3;

/**
 * MealPointProvider is reached twice; implementers supply a single mealPoint and mealPoints.
 */
public interface TotalProvider extends MealPointProvider, MealPointTotalProvider {
}
