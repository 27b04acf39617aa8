package app.request;

import app.enums.EnumEntryList;
import app.schema.EnumType;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Coupon and Member are the real kinds. Each raw value is the constant name, so getRawValue() and
 * name() return the same string.
 */
public enum DiscountPriceKind {
    Coupon("Coupon"),
    Member("Member"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final DiscountPriceKindCompanion Companion;

    private static final EnumEntryList entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        DiscountPriceKind[] values = values();
        entries = AppLog.enumEntries(values);
        Companion = new DiscountPriceKindCompanion();
        ListUtils.listOf(new String[]{"Coupon", "Member", "UNRECOGNIZED"});
        type = new EnumType("BasisDiscountV1DiscountPriceKind", 1);
    }

    DiscountPriceKind(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the same EnumType instance on every call. It is created once when the enum class
     * initializes.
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
