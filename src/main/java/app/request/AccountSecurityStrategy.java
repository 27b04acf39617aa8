package app.request;

import app.enums.EnumEntryList;
import app.schema.EnumType;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * The two strategies differ only by the With/Without suffix. Raw values are the full constant
 * names, so a shortened constant name with an unchanged string keeps the same value.
 */
public enum AccountSecurityStrategy {
    ClientMemberSecurityStrategyWithPassword("ClientMemberSecurityStrategyWithPassword"),
    ClientMemberSecurityStrategyWithoutPassword("ClientMemberSecurityStrategyWithoutPassword"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final AccountSecurityStrategyCompanion Companion;

    private static final EnumEntryList entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        AccountSecurityStrategy[] values = values();
        entries = AppLog.enumEntries(values);
        Companion = new AccountSecurityStrategyCompanion();
        ListUtils.listOf(new String[]{"ClientMemberSecurityStrategyWithPassword", "ClientMemberSecurityStrategyWithoutPassword", "UNRECOGNIZED"});
        // The schema name is longer than the enum name. EnumType gets this exact string, not the
        // class name.
        type = new EnumType("UserCenterSsoV2ClientMemberAccountSecurityStrategy", 1);
    }

    AccountSecurityStrategy(String rawValue) {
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
