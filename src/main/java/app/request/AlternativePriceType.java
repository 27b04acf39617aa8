package app.request;

import app.enums.EnumEntryList;
import app.schema.EnumType;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * There are two real price types plus two fallback constants. Each raw value equals its constant
 * name, so getRawValue() matches name().
 */
public enum AlternativePriceType {
    LorraraVipPrice("LorraraVipPrice"),
    OriginPrice("OriginPrice"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final AlternativePriceTypeCompanion Companion;

    private static final EnumEntryList entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        AlternativePriceType[] values = values();
        entries = AppLog.enumEntries(values);
        // Companion is created before type is assigned, so type is still null while the companion
        // constructor runs.
        Companion = new AlternativePriceTypeCompanion();
        ListUtils.listOf(new String[]{"LorraraVipPrice", "OriginPrice", "UNRECOGNIZED"});
        type = new EnumType("BaseinfoPubV1AlternativePriceType", 1);
    }

    AlternativePriceType(String rawValue) {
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
