/*
 * Enumerates the two account security strategies plus the UNRECOGNIZED and UNKNOWN__ fallbacks,
 * each carrying a raw string equal to its constant name. The static block builds the entry list
 * and a GraphQL EnumType from the raw values, which callers reach through getEntries and
 * access$getType$cp.
 */
package app.request;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum AccountSecurityStrategy {
    ClientMemberSecurityStrategyWithPassword("ClientMemberSecurityStrategyWithPassword"),
    ClientMemberSecurityStrategyWithoutPassword("ClientMemberSecurityStrategyWithoutPassword"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final AccountSecurityStrategyCompanion Companion;

    private static final EnumEntries entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        AccountSecurityStrategy[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        Companion = new AccountSecurityStrategyCompanion();
        // UNKNOWN__ is left out, so the schema type lists three values while entries holds all
        // four constants.
        List<String> rawValues = ListUtils.listOf(new String[]{"ClientMemberSecurityStrategyWithPassword", "ClientMemberSecurityStrategyWithoutPassword", "UNRECOGNIZED"});
        type = new EnumType("UserCenterSsoV2ClientMemberAccountSecurityStrategy", rawValues);
    }

    AccountSecurityStrategy(String rawValue) {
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
