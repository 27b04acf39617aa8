package api.input;

import app.descriptor.EnumDescriptor;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Each rawValue equals its constant name. UNKNOWN__ is never registered.
 */
public enum StorageType {
    Closet("Closet"),

    MealArea("MealArea"),

    Rack("Rack"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final Nf.a_2 entries;
    public static Nf.a_2 getEntries() {
        return entries;
    }

    public static final StorageTypeCompanion Companion = new StorageTypeCompanion();

    StorageType(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumDescriptor type = new EnumDescriptor("StorageType", 1);

    static {
        entries = AppLog.enumEntries(values());
        // Keep this list in line with the constants, in declaration order and without UNKNOWN__.
        ListUtils.register(new String[]{"Closet", "MealArea", "Rack"});
    }
}
