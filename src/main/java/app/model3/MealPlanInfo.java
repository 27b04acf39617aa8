package app.model3;

/**
 * Id and name only; TakeawayDetails.mealPlan() returns this type.
 */
public interface MealPlanInfo {
    String getId();

    String getName();
}
