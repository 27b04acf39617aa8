package api.input;

import app.descriptor.EnumDescriptor;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Unknown is registered, while UNKNOWN__ is not. This enum has the same constants as
 * MealGroupResourceSectionType.
 */
public enum MealGroupResourceType {
    Cafeteria("Cafeteria"),

    Takeaway("Takeaway"),

    Unknown("Unknown"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final Nf.a_2 entries;
    public static Nf.a_2 getEntries() {
        return entries;
    }

    public static final MealGroupResourceTypeCompanion Companion = new MealGroupResourceTypeCompanion();

    MealGroupResourceType(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumDescriptor type = new EnumDescriptor("MealGroupResourceType", 1);

    static {
        entries = AppLog.enumEntries(values());
        // This list matches the declarations minus UNKNOWN__. Keep it in step with values().
        ListUtils.register(new String[]{"Cafeteria", "Takeaway", "Unknown"});
    }
}
