package app.request;

/**
 * Holds MealType's lookup by raw value; MealType holds its single instance in Companion.
 */
public final class MealTypeCompanion {
    /** The constant whose raw value this is, or UNKNOWN__. */
    public MealType safeValueOf(String rawValue) {
        for (MealType value : MealType.values()) {
            if (value.getRawValue().equals(rawValue)) {
                return value;
            }
        }
        return MealType.UNKNOWN__;
    }
}
