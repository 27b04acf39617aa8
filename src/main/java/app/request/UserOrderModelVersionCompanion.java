package app.request;

/**
 * Has no members; UserOrderModelVersion holds its single instance in Companion.
 */
public final class UserOrderModelVersionCompanion {
}
