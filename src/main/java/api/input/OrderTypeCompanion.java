package api.input;

/**
 * This class is empty. OrderType exposes an instance as its Companion field.
 */
public final class OrderTypeCompanion {
}
