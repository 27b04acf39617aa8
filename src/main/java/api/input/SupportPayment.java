package api.input;

import app.descriptor.EnumDescriptor;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Each rawValue equals its constant name. UNKNOWN__ is the fallback and is not registered.
 */
public enum SupportPayment {
    Alipay("Alipay"),

    Lorrara("Lorrara"),

    NewPayment("NewPayment"),

    WechatPay("WechatPay"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final Nf.a_2 entries;
    public static Nf.a_2 getEntries() {
        return entries;
    }

    public static final SupportPaymentCompanion Companion = new SupportPaymentCompanion();

    SupportPayment(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumDescriptor type = new EnumDescriptor("SupportPayment", 1);

    static {
        entries = AppLog.enumEntries(values());
        // There are four names in declaration order. Keep this list in line when adding a payment
        // constant.
        ListUtils.register(new String[]{"Alipay", "Lorrara", "NewPayment", "WechatPay"});
    }
}
