package app.request;

import app.enums.EnumEntryList;
import app.schema.EnumType;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * The companion class is UserTypeCompanion, not one named after UserType2. UserTypeUnspecified,
 * UNRECOGNIZED and UNKNOWN__ are three distinct constants.
 */
public enum UserType2 {
    ClientMember("ClientMember"),
    TemporaryUser("TemporaryUser"),
    UNRECOGNIZED("UNRECOGNIZED"),
    User("User"),
    UserTypeUnspecified("UserTypeUnspecified"),
    UNKNOWN__("UNKNOWN__");

    public static final UserTypeCompanion Companion;

    private static final EnumEntryList entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        UserType2[] values = values();
        entries = AppLog.enumEntries(values);
        Companion = new UserTypeCompanion();
        ListUtils.listOf(new String[]{"ClientMember", "TemporaryUser", "UNRECOGNIZED", "User", "UserTypeUnspecified"});
        // The schema name passed here is BasisUserV1UserType. The Java name UserType2 does not
        // appear in it.
        type = new EnumType("BasisUserV1UserType", 1);
    }

    UserType2(String rawValue) {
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
