/*
 * Category base whose totals() narrows to TotalProvider, so TotalProvider must be a subtype of
 * MealPointTotalProvider.
 */
package app.model3;

public interface TotalHolder extends MenuRemoteCategoryBase {

    TotalProvider totals();
}
