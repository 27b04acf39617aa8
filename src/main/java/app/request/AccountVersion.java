/*
 * Maps the AccountFourDotZero and AccountThreeDotZero account versions, plus two fallbacks, to raw
 * strings for the GraphQL type named UserCenterSsoV2AccountVersion. Constants, entries, Companion
 * and type are all set up once during class initialization.
 */
package app.request;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum AccountVersion {
    AccountFourDotZero("AccountFourDotZero"),
    AccountThreeDotZero("AccountThreeDotZero"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final AccountVersionCompanion Companion;

    private static final EnumEntries entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        AccountVersion[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        // type is assigned only after this line, so it is still null while the Companion is being
        // constructed.
        Companion = new AccountVersionCompanion();
        List<String> rawValues = ListUtils.listOf(new String[]{"AccountFourDotZero", "AccountThreeDotZero", "UNRECOGNIZED"});
        type = new EnumType("UserCenterSsoV2AccountVersion", rawValues);
    }

    AccountVersion(String rawValue) {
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
