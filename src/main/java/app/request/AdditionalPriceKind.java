package app.request;

import app.enums.EnumEntryList;
import app.schema.EnumType;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Delivery and Package are the real kinds. UNKNOWN__ is declared last, so it has the highest
 * ordinal, 3.
 */
public enum AdditionalPriceKind {
    Delivery("Delivery"),
    Package("Package"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final AdditionalPriceKindCompanion Companion;

    private static final EnumEntryList entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        AdditionalPriceKind[] values = values();
        // entries is built once here and shared, so every call to getEntries() returns this same
        // object.
        entries = AppLog.enumEntries(values);
        Companion = new AdditionalPriceKindCompanion();
        ListUtils.listOf(new String[]{"Delivery", "Package", "UNRECOGNIZED"});
        type = new EnumType("BasisAdditionalV1AdditionalPriceKind", 1);
    }

    AdditionalPriceKind(String rawValue) {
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
