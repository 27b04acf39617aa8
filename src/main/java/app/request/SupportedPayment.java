package app.request;

import app.enums.EnumEntryList;
import app.schema.EnumType;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Raw values are exact, case-sensitive strings equal to the constant names. Declaration order is
 * alphabetical, with UNKNOWN__ last.
 */
public enum SupportedPayment {
    Alipay("Alipay"),
    Lorrara("Lorrara"),
    NewPayment("NewPayment"),
    UNRECOGNIZED("UNRECOGNIZED"),
    WechatPay("WechatPay"),
    UNKNOWN__("UNKNOWN__");

    public static final SupportedPaymentCompanion Companion;

    private static final EnumEntryList entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        SupportedPayment[] values = values();
        // entries mirrors values(), so its order and size change whenever a constant is added
        // here.
        entries = AppLog.enumEntries(values);
        Companion = new SupportedPaymentCompanion();
        ListUtils.listOf(new String[]{"Alipay", "Lorrara", "NewPayment", "UNRECOGNIZED", "WechatPay"});
        type = new EnumType("BaseinfoPubSupportPayment", 1);
    }

    SupportedPayment(String rawValue) {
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
