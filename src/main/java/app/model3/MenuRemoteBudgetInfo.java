package app.model3;

/**
 * Adds nothing to MealPointPricesProvider; MenuRemoteRoot.budget() returns this type.
 */
public interface MenuRemoteBudgetInfo extends MealPointPricesProvider {
}
