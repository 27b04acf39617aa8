package app.request;

import app.enums.EnumEntryList;
import app.schema.EnumType;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Declaration order puts AccountFourDotZero before AccountThreeDotZero, so ordinal runs opposite
 * to the version number. Compare constants, not ordinals.
 */
public enum AccountVersion {
    AccountFourDotZero("AccountFourDotZero"),
    AccountThreeDotZero("AccountThreeDotZero"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final AccountVersionCompanion Companion;

    private static final EnumEntryList entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        AccountVersion[] values = values();
        entries = AppLog.enumEntries(values);
        Companion = new AccountVersionCompanion();
        ListUtils.listOf(new String[]{"AccountFourDotZero", "AccountThreeDotZero", "UNRECOGNIZED"});
        type = new EnumType("UserCenterSsoV2AccountVersion", 1);
    }

    AccountVersion(String rawValue) {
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
