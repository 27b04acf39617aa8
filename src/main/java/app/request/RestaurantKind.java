package app.request;

import app.enums.EnumEntryList;
import app.schema.EnumType;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Each raw value matches its constant name exactly. Renaming a constant without changing its
 * string leaves getRawValue() unchanged.
 */
public enum RestaurantKind {
    CafeteriaStand("CafeteriaStand"),
    Standalone("Standalone"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final RestaurantKindCompanion Companion;

    private static final EnumEntryList entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        RestaurantKind[] values = values();
        entries = AppLog.enumEntries(values);
        Companion = new RestaurantKindCompanion();
        ListUtils.listOf(new String[]{"CafeteriaStand", "Standalone", "UNRECOGNIZED"});
        // This runs after Companion is built, so type is still null while the companion
        // constructor runs.
        type = new EnumType("BaseinfoPubRestaurantKind", 1);
    }

    RestaurantKind(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntryList getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
