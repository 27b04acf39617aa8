package app.model3;

/**
 * Adds nothing to ItemDetail; RestaurantListWithMenuCalendar.summary() returns this type.
 */
public interface StatusSummaryInfo extends ItemDetail {
}
