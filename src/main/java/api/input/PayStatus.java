package api.input;

import app.descriptor.EnumDescriptor;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Each rawValue equals its constant name. UnknownError is a registered status, while UNKNOWN__ is
 * the unregistered fallback.
 */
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

    UnknownError("UnknownError"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final Nf.a_2 entries;
    public static Nf.a_2 getEntries() {
        return entries;
    }

    public static final PayStatusCompanion Companion = new PayStatusCompanion();

    PayStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumDescriptor type = new EnumDescriptor("PayStatus", 1);

    static {
        entries = AppLog.enumEntries(values());
        // All twelve statuses are listed in declaration order. A new status needs an entry here
        // too.
        ListUtils.register(new String[]{"New", "Overdue", "Paid", "PartialPaid", "PartialRefunded", "PayExpired", "PayExpiring", "Paying", "Refunded", "Refunding", "Revoked", "UnknownError"});
    }
}
