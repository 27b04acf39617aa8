package app.request;

import app.enums.EnumEntryList;
import app.schema.EnumType;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Closet, MealArea and Rack are the real kinds. Raw values equal the constant names and are
 * case-sensitive.
 */
public enum StorageType {
    Closet("Closet"),
    MealArea("MealArea"),
    Rack("Rack"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final StorageTypeCompanion Companion;

    private static final EnumEntryList entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        StorageType[] values = values();
        entries = AppLog.enumEntries(values);
        Companion = new StorageTypeCompanion();
        ListUtils.listOf(new String[]{"Closet", "MealArea", "Rack", "UNRECOGNIZED"});
        // type is assigned after Companion, so it is still null for anything the companion
        // constructor runs.
        type = new EnumType("MutantsDeliveryDestinationV1StorageType", 1);
    }

    StorageType(String rawValue) {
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
