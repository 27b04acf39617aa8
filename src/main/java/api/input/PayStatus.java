/*
 * Names the payment states as constants carrying their exact wire strings. The static block builds
 * the entries list and a GraphQL EnumType with the twelve real states. safeValueOf maps a string
 * back to a constant and returns UNKNOWN__ when no raw value matches.
 */
package api.input;

import com.apollographql.apollo.api.EnumType;
import app.ui5.ListUtils;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PayStatus {
    New("New"),

    Overdue("Overdue"),

    Paid("Paid"),

    PartialPaid("PartialPaid"),

    PartialRefunded("PartialRefunded"),

    PayExpired("PayExpired"),

    PayExpiring("PayExpiring"),

    Paying("Paying"),

    Refunded("Refunded"),

    Refunding("Refunding"),

    Revoked("Revoked"),

    /**
     * UnknownError is an ordinary listed state, distinct from the UNKNOWN__ fallback.
     */
    UnknownError("UnknownError"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries;
    public static EnumEntries getEntries() {
        return entries;
    }

    public static final PayStatusCompanion Companion = new PayStatusCompanion();

    PayStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumType type;

    static {
        entries = EnumEntriesKt.enumEntries(values());
        type = new EnumType("PayStatus", ListUtils.register(new String[]{"New", "Overdue", "Paid", "PartialPaid", "PartialRefunded", "PayExpired", "PayExpiring", "Paying", "Refunded", "Refunding", "Revoked", "UnknownError"}));
    }

    /** The constant with this raw value; one the app does not know is UNKNOWN__. */
    public static PayStatus safeValueOf(String rawValue) {
        // Case-sensitive linear scan, so "paid" or null returns UNKNOWN__, never Paid.
        for (PayStatus value : values()) {
            if (value.rawValue.equals(rawValue)) return value;
        }
        return UNKNOWN__;
    }
}
