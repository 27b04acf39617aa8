package app.request;

/**
 * Holds AccountVersion's lookup by raw value; AccountVersion holds its single instance in Companion.
 */
public final class AccountVersionCompanion {
    /** The constant whose raw value this is, or UNKNOWN__. */
    public AccountVersion safeValueOf(String rawValue) {
        for (AccountVersion value : AccountVersion.values()) {
            if (value.getRawValue().equals(rawValue)) {
                return value;
            }
        }
        return AccountVersion.UNKNOWN__;
    }
}
