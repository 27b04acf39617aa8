package app.request;

/**
 * Has no members; RestaurantKind holds its single instance in Companion.
 */
public final class RestaurantKindCompanion {
}
