package app.model3;

/**
 * Adds nothing to MealItem; NextMenuCalendarInfo has the identical contract.
 */
public interface MenuCalendarInfo extends MealItem {
}
