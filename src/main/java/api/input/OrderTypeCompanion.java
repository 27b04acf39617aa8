package api.input;

/**
 * OrderType exposes an instance as its Companion field.
 */
public final class OrderTypeCompanion {
    public final OrderType safeValueOf(String rawValue) {
        return OrderType.safeValueOf(rawValue);
    }
}
