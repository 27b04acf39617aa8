package app.model3;

/**
 * Only CountRange; MealPlanSource.limit() returns this type.
 */
public interface CountLimit extends CountRange {
}
