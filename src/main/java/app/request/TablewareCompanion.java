package app.request;

/**
 * Holds Tableware's lookup by raw value; Tableware holds its single instance in Companion.
 */
public final class TablewareCompanion {
    /** The constant whose raw value this is, or UNKNOWN__. */
    public Tableware safeValueOf(String rawValue) {
        for (Tableware value : Tableware.values()) {
            if (value.getRawValue().equals(rawValue)) {
                return value;
            }
        }
        return Tableware.UNKNOWN__;
    }
}
