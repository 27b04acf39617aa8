package app.request;

import app.enums.EnumEntryList;
import app.schema.EnumType;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Constants are alphabetical with UNKNOWN__ appended last. values(), and therefore entries, follow
 * this declaration order.
 */
public enum CurrencyCode {
    CNY("CNY"),
    HKD("HKD"),
    MEALPOINT("MEALPOINT"),
    SGD("SGD"),
    UNRECOGNIZED("UNRECOGNIZED"),
    USD("USD"),
    UNKNOWN__("UNKNOWN__");

    public static final CurrencyCodeCompanion Companion;

    private static final EnumEntryList entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        CurrencyCode[] values = values();
        // Built from values(), so entries holds UNRECOGNIZED and UNKNOWN__ alongside the real
        // codes.
        entries = AppLog.enumEntries(values);
        Companion = new CurrencyCodeCompanion();
        ListUtils.listOf(new String[]{"CNY", "HKD", "MEALPOINT", "SGD", "UNRECOGNIZED", "USD"});
        type = new EnumType("CurrencyCode", 1);
    }

    CurrencyCode(String rawValue) {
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
