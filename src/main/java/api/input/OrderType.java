/*
 * Names the order types, each carrying its exact wire string as raw value. The static block builds
 * the entries list and a GraphQL EnumType from the six real names. safeValueOf maps a string back
 * to a constant, with UNKNOWN__ as the result for any unmatched input.
 */
package api.input;

import com.apollographql.apollo.api.EnumType;
import app.ui5.ListUtils;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum OrderType {
    CafeteriaCustom("CafeteriaCustom"),

    CafeteriaFixed("CafeteriaFixed"),

    CafeteriaSmartBuffet("CafeteriaSmartBuffet"),

    CafeteriaStandard("CafeteriaStandard"),

    DineIn("DineIn"),

    Takeaway("Takeaway"),

    /**
     * Fallback only, so it is not among the six names given to the EnumType.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries;
    public static EnumEntries getEntries() {
        return entries;
    }

    public static final OrderTypeCompanion Companion = new OrderTypeCompanion();

    OrderType(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumType type;

    static {
        entries = EnumEntriesKt.enumEntries(values());
        type = new EnumType("OrderType", ListUtils.register(new String[]{"CafeteriaCustom", "CafeteriaFixed", "CafeteriaSmartBuffet", "CafeteriaStandard", "DineIn", "Takeaway"}));
    }

    /** The constant with this raw value; one the app does not know is UNKNOWN__. */
    public static OrderType safeValueOf(String rawValue) {
        // Exact match only: "DineIn" gives DineIn, while "dinein" or null give UNKNOWN__.
        for (OrderType value : values()) {
            if (value.rawValue.equals(rawValue)) return value;
        }
        return UNKNOWN__;
    }
}
