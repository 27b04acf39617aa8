package app.request;

import app.enums.EnumEntryList;
import app.schema.EnumType;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Eleven named constants plus UNKNOWN__. Raw values are case-sensitive and identical to the
 * constant names, so editing a constructor argument changes what getRawValue() returns.
 */
public enum AuthMethod {
    ClientMemberIdAuth("ClientMemberIdAuth"),
    DomainNamePasswordAuth("DomainNamePasswordAuth"),
    EmailPasswordAuth("EmailPasswordAuth"),
    EmailVerificationCode("EmailVerificationCode"),
    EmployeeCard("EmployeeCard"),
    NamePassword("NamePassword"),
    PhoneLoginOrCreateAccountAuth("PhoneLoginOrCreateAccountAuth"),
    PhoneTmpPassword("PhoneTmpPassword"),
    PhoneVerificationCode("PhoneVerificationCode"),
    ThirdInfoAuth("ThirdInfoAuth"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final AuthMethodCompanion Companion;

    private static final EnumEntryList entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        AuthMethod[] values = values();
        entries = AppLog.enumEntries(values);
        Companion = new AuthMethodCompanion();
        ListUtils.listOf(new String[]{"ClientMemberIdAuth", "DomainNamePasswordAuth", "EmailPasswordAuth", "EmailVerificationCode", "EmployeeCard", "NamePassword", "PhoneLoginOrCreateAccountAuth", "PhoneTmpPassword", "PhoneVerificationCode", "ThirdInfoAuth", "UNRECOGNIZED"});
        // type is the last static assigned. Companion and entries exist before it, and type stays
        // null until this line runs.
        type = new EnumType("UserCenterSsoV2AuthMethod", 1);
    }

    AuthMethod(String rawValue) {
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
