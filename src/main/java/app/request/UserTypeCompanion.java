package app.request;

/**
 * Holds UserType2's lookup by raw value; UserType2 holds its single instance in Companion.
 */
public final class UserTypeCompanion {
    /** The constant whose raw value this is, or UNKNOWN__. */
    public UserType2 safeValueOf(String rawValue) {
        for (UserType2 value : UserType2.values()) {
            if (value.getRawValue().equals(rawValue)) {
                return value;
            }
        }
        return UserType2.UNKNOWN__;
    }
}
