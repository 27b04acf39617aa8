package api.input;

import app.descriptor.EnumDescriptor;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Each rawValue equals its constant name. UNKNOWN__ is the fallback and is the only one left out
 * of the registered names.
 */
public enum OrderType {
    CafeteriaCustom("CafeteriaCustom"),

    CafeteriaFixed("CafeteriaFixed"),

    CafeteriaSmartBuffet("CafeteriaSmartBuffet"),

    CafeteriaStandard("CafeteriaStandard"),

    DineIn("DineIn"),

    Takeaway("Takeaway"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final Nf.a_2 entries;
    public static Nf.a_2 getEntries() {
        return entries;
    }

    public static final OrderTypeCompanion Companion = new OrderTypeCompanion();

    OrderType(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumDescriptor type = new EnumDescriptor("OrderType", 1);

    static {
        entries = AppLog.enumEntries(values());
        // The registered names must follow the declaration order, without UNKNOWN__. Add new
        // constants here too.
        ListUtils.register(new String[]{"CafeteriaCustom", "CafeteriaFixed", "CafeteriaSmartBuffet", "CafeteriaStandard", "DineIn", "Takeaway"});
    }
}
