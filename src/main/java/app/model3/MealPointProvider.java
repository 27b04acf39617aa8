package app.model3;

import java.util.List;

/**
 * mealPoint() is a primitive long; mealPoints() is a raw List.
 */
public interface MealPointProvider {
    long mealPoint();

    List mealPoints();
}
