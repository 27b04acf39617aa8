package app.request;

import app.enums.EnumEntryList;
import app.schema.EnumType;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Four real kinds plus UNRECOGNIZED and UNKNOWN__. entries lists all six in this order, so
 * iteration over entries also reaches both fallbacks.
 */
public enum SpecType {
    DefaultType("DefaultType"),
    MultipleMaterialSpecType("MultipleMaterialSpecType"),
    MultipleSpecType("MultipleSpecType"),
    SideDishType("SideDishType"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final SpecTypeCompanion Companion;

    private static final EnumEntryList entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        SpecType[] values = values();
        entries = AppLog.enumEntries(values);
        Companion = new SpecTypeCompanion();
        ListUtils.listOf(new String[]{"DefaultType", "MultipleMaterialSpecType", "MultipleSpecType", "SideDishType", "UNRECOGNIZED"});
        type = new EnumType("BaseinfoPubV1SpecType", 1);
    }

    SpecType(String rawValue) {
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
