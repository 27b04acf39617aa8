package app.request;

/**
 * Has no members; RestaurantStatus holds its single instance in Companion.
 */
public final class RestaurantStatusCompanion {
}
