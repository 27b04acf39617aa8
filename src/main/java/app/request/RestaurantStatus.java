package app.request;

import app.enums.EnumEntryList;
import app.schema.EnumType;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Close and Open are the real states. UNRECOGNIZED and UNKNOWN__ are distinct constants with
 * distinct raw values.
 */
public enum RestaurantStatus {
    Close("Close"),
    Open("Open"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final RestaurantStatusCompanion Companion;

    private static final EnumEntryList entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        RestaurantStatus[] values = values();
        entries = AppLog.enumEntries(values);
        Companion = new RestaurantStatusCompanion();
        ListUtils.listOf(new String[]{"Close", "Open", "UNRECOGNIZED"});
        type = new EnumType("BaseinfoPubRestaurantStatus", 1);
    }

    RestaurantStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the single EnumType created in the static block, the same instance on every call.
     */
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
