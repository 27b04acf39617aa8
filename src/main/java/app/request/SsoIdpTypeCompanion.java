package app.request;

/**
 * Holds SsoIdpType's lookup by raw value; SsoIdpType holds its single instance in Companion.
 */
public final class SsoIdpTypeCompanion {
    /** The constant whose raw value this is, or UNKNOWN__. */
    public SsoIdpType safeValueOf(String rawValue) {
        for (SsoIdpType value : SsoIdpType.values()) {
            if (value.getRawValue().equals(rawValue)) {
                return value;
            }
        }
        return SsoIdpType.UNKNOWN__;
    }
}
