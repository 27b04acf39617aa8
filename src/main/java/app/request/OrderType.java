package app.request;

import F4.n_2;
import app.ui5.P5_2;
import app.ui6.x;
import kotlin.enums.EnumEntries;

/**
 * rawValue of every constant equals its name. UNKNOWN__ is the one constant not passed to the list
 * below.
 */
public enum OrderType {

    CafeteriaCustom("CafeteriaCustom"),

    CafeteriaFixed("CafeteriaFixed"),

    CafeteriaStandard("CafeteriaStandard"),

    DineIn("DineIn"),

    Takeaway("Takeaway"),

    UNRECOGNIZED("UNRECOGNIZED"),

    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES;
    public static final OrderTypeCompanion Companion;
    private static final n_2 type;
    private final String rawValue;

    OrderType(String str) {
        this.rawValue = str;
    }

    public static final n_2 access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        $ENTRIES = x.d(values());
        Companion = new OrderTypeCompanion();
        String str = UNRECOGNIZED.rawValue;
        // UNRECOGNIZED comes last here, matching its declaration after Takeaway. The array order
        // follows the constants above.
        P5_2.i(new String[]{CafeteriaCustom.rawValue, CafeteriaFixed.rawValue, CafeteriaStandard.rawValue, DineIn.rawValue, Takeaway.rawValue, str});
        type = new n_2("MutantsUserOrderSystemPubV1OrderType", 1);
    }
}
