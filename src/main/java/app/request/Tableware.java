package app.request;

import app.enums.EnumEntryList;
import app.schema.EnumType;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * None is an ordinary constant with raw value "None". It is distinct from a null Tableware and
 * from the two fallback constants.
 */
public enum Tableware {
    None("None"),
    QuantityOfDishes("QuantityOfDishes"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final TablewareCompanion Companion;

    private static final EnumEntryList entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        Tableware[] values = values();
        entries = AppLog.enumEntries(values);
        Companion = new TablewareCompanion();
        ListUtils.listOf(new String[]{"None", "QuantityOfDishes", "UNRECOGNIZED"});
        type = new EnumType("BaseinfoPubV1Tableware", 1);
    }

    Tableware(String rawValue) {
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
