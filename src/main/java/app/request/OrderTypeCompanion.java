package app.request;

/**
 * Has no members; OrderType holds its single instance in Companion.
 */
public final class OrderTypeCompanion {
}
