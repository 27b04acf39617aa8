package api.input;

import app.descriptor.EnumDescriptor;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Unknown is a real registered value. UNKNOWN__ is the unregistered fallback.
 */
public enum MealGroupResourceSectionType {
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

    public static final MealGroupResourceSectionTypeCompanion Companion = new MealGroupResourceSectionTypeCompanion();

    MealGroupResourceSectionType(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumDescriptor type = new EnumDescriptor("MealGroupResourceSectionType", 1);

    static {
        entries = AppLog.enumEntries(values());
        // This list matches the declarations minus UNKNOWN__. MealGroupResourceType registers the
        // same three names.
        ListUtils.register(new String[]{"Cafeteria", "Takeaway", "Unknown"});
    }
}
