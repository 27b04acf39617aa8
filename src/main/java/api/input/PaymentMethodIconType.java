/*
 * Payment method icon kinds bound to their wire strings. The EnumType descriptor holds Balance and
 * Subsidy, and safeValueOf maps a string back to a constant.
 */
package api.input;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum PaymentMethodIconType {
    Balance("Balance"),
    Subsidy("Subsidy"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PaymentMethodIconTypeCompanion Companion = new PaymentMethodIconTypeCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // Two known strings; UNKNOWN__ is not registered.
        List<String> values = ListUtils.listOf(new String[]{"Balance", "Subsidy"});
        type = new EnumType("PaymentMethodIconType", values);
    }

    PaymentMethodIconType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /** The constant with this raw value; one the app does not know is UNKNOWN__. */
    public static PaymentMethodIconType safeValueOf(String rawValue) {
        // Exact match in declaration order: "Subsidy" returns Subsidy, while "subsidy", an empty
        // string or null return UNKNOWN__.
        for (PaymentMethodIconType value : values()) {
            if (value.rawValue.equals(rawValue)) return value;
        }
        return UNKNOWN__;
    }
}
