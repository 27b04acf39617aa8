/*
 * Names the supported payment channels, each carrying its exact wire string as raw value. The
 * static block builds the entries list and a GraphQL EnumType of the four real channels.
 */
package api.input;

import com.apollographql.apollo.api.EnumType;
import app.ui5.ListUtils;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum SupportPayment {
    Alipay("Alipay"),

    Lorrara("Lorrara"),

    NewPayment("NewPayment"),

    WechatPay("WechatPay"),

    /**
     * Fallback constant, not among the four names registered with the EnumType.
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

    public static final SupportPaymentCompanion Companion = new SupportPaymentCompanion();

    SupportPayment(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumType type;

    static {
        entries = EnumEntriesKt.enumEntries(values());
        type = new EnumType("SupportPayment", ListUtils.register(new String[]{"Alipay", "Lorrara", "NewPayment", "WechatPay"}));
    }
}
