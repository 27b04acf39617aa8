/*
 * Enumerates the ten authentication methods plus the UNRECOGNIZED and UNKNOWN__ fallbacks, each
 * holding a raw string identical to its constant name, so getRawValue() returns the same text as
 * name(). Class initialization builds the entries from all twelve constants and a GraphQL EnumType
 * named UserCenterSsoV2AuthMethod from eleven raw values.
 */
package app.request;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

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

    private static final EnumEntries entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        AuthMethod[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        Companion = new AuthMethodCompanion();
        // Eleven strings in declaration order, ending with UNRECOGNIZED; UNKNOWN__ is the only
        // constant missing, so the schema type does not list it even though entries does.
        List<String> rawValues = ListUtils.listOf(new String[]{"ClientMemberIdAuth", "DomainNamePasswordAuth", "EmailPasswordAuth", "EmailVerificationCode", "EmployeeCard", "NamePassword", "PhoneLoginOrCreateAccountAuth", "PhoneTmpPassword", "PhoneVerificationCode", "ThirdInfoAuth", "UNRECOGNIZED"});
        type = new EnumType("UserCenterSsoV2AuthMethod", rawValues);
    }

    AuthMethod(String rawValue) {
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
