package app.model3;

/**
 * Same contract as MenuCalendarInfo; the two types are not interchangeable.
 */
public interface NextMenuCalendarInfo extends MealItem {
}
