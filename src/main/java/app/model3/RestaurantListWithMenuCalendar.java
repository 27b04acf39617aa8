package app.model3;

/**
 * isOpen() is primitive; calendar and nextCalendar use separate MealItem subtypes.
 */
public interface RestaurantListWithMenuCalendar {
    StatusSummaryInfo summary();

    boolean isOpen();

    RestaurantInfo restaurant();

    NextMenuCalendarInfo nextCalendar();

    MenuCalendarInfo calendar();
}
