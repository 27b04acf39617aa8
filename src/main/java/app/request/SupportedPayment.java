/*
 * Enumerates the supported payment methods plus UNRECOGNIZED and UNKNOWN__, each holding its name
 * as raw value, and registers the five values other than UNKNOWN__ as the GraphQL type
 * BaseinfoPubSupportPayment.
 */
package app.request;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum SupportedPayment {
    Alipay("Alipay"),
    Lorrara("Lorrara"),
    NewPayment("NewPayment"),
    /**
     * Declared before WechatPay, so UNRECOGNIZED has ordinal 3, WechatPay 4 and UNKNOWN__ 5; the
     * raw list follows the same order.
     */
    UNRECOGNIZED("UNRECOGNIZED"),
    WechatPay("WechatPay"),
    UNKNOWN__("UNKNOWN__");

    public static final SupportedPaymentCompanion Companion;

    private static final EnumEntries entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        SupportedPayment[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        Companion = new SupportedPaymentCompanion();
        // The final element is WechatPay, not UNRECOGNIZED.
        List<String> rawValues = ListUtils.listOf(new String[]{"Alipay", "Lorrara", "NewPayment", "UNRECOGNIZED", "WechatPay"});
        type = new EnumType("BaseinfoPubSupportPayment", rawValues);
    }

    SupportedPayment(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
