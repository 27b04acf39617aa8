package app.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.ui5.ListUtils;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

/**
 * Lists account security strategies, with and without a verify code, each with a raw string equal
 * to its name. The static block builds an Apollo EnumType listing UNRECOGNIZED and both
 * strategies, but not UNKNOWN__.
 */
public enum SecurityStrategy {

    /**
     * Declared first, so UNRECOGNIZED has ordinal 0 and also heads the EnumType list.
     */
    UNRECOGNIZED("UNRECOGNIZED"),

    UserSecurityStrategyWithVerifyCode("UserSecurityStrategyWithVerifyCode"),

    UserSecurityStrategyWithoutVerifyCode("UserSecurityStrategyWithoutVerifyCode"),

    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES;
    public static final SecurityStrategyCompanion Companion;
    private static final EnumType type;
    private final String rawValue;

    SecurityStrategy(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        // values() already holds all four constants here, so getEntries includes UNKNOWN__ even
        // though the EnumType omits it.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new SecurityStrategyCompanion();
        String str = UNRECOGNIZED.rawValue;
        // The list has three entries for four constants.
        List<String> rawValues = ListUtils.listOf(new String[]{str, UserSecurityStrategyWithVerifyCode.rawValue, UserSecurityStrategyWithoutVerifyCode.rawValue});
        type = new EnumType("UserCenterSsoV2UserAccountSecurityStrategy", rawValues);
    }
}
