package app.request;

import F4.n_2;
import app.ui5.P5_2;
import app.ui6.x;
import kotlin.enums.EnumEntries;

/**
 * rawValue mirrors each constant name. UNRECOGNIZED is declared first and listed first below.
 * UNKNOWN__ is never listed.
 */
public enum SecurityStrategy {

    UNRECOGNIZED("UNRECOGNIZED"),

    UserSecurityStrategyWithVerifyCode("UserSecurityStrategyWithVerifyCode"),

    UserSecurityStrategyWithoutVerifyCode("UserSecurityStrategyWithoutVerifyCode"),

    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES;
    public static final SecurityStrategyCompanion Companion;
    private static final n_2 type;
    private final String rawValue;

    SecurityStrategy(String str) {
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
        Companion = new SecurityStrategyCompanion();
        String str = UNRECOGNIZED.rawValue;
        P5_2.i(new String[]{str, UserSecurityStrategyWithVerifyCode.rawValue, UserSecurityStrategyWithoutVerifyCode.rawValue});
        // This type string is separate from the enum's own name, so renaming the enum does not
        // change it.
        type = new n_2("UserCenterSsoV2UserAccountSecurityStrategy", 1);
    }
}
