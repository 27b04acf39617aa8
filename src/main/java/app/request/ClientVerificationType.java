/*
 * Enumerates the email and phone verification types, an unspecified type and two fallbacks, each
 * with a raw string equal to its name, and registers the six values other than UNKNOWN__ as the
 * GraphQL type ClientVerificationVerificationType.
 */
package app.request;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum ClientVerificationType {
    /**
     * UNRECOGNIZED is declared first, so it has ordinal 0 and heads both entries and the raw-value
     * list; VERIFICATION_TYPE_UNSPECIFIED has ordinal 5.
     */
    UNRECOGNIZED("UNRECOGNIZED"),
    VERIFICATION_TYPE_CHANGE_EMAIL("VERIFICATION_TYPE_CHANGE_EMAIL"),
    VERIFICATION_TYPE_CHANGE_USER_PHONE("VERIFICATION_TYPE_CHANGE_USER_PHONE"),
    VERIFICATION_TYPE_NEW_EMAIL("VERIFICATION_TYPE_NEW_EMAIL"),
    VERIFICATION_TYPE_NEW_USER_PHONE("VERIFICATION_TYPE_NEW_USER_PHONE"),
    VERIFICATION_TYPE_UNSPECIFIED("VERIFICATION_TYPE_UNSPECIFIED"),
    UNKNOWN__("UNKNOWN__");

    public static final ClientVerificationTypeCompanion Companion;

    private static final EnumEntries entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        ClientVerificationType[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        Companion = new ClientVerificationTypeCompanion();
        // Six strings; only UNKNOWN__, ordinal 6, is omitted.
        List<String> rawValues = ListUtils.listOf(new String[]{"UNRECOGNIZED", "VERIFICATION_TYPE_CHANGE_EMAIL", "VERIFICATION_TYPE_CHANGE_USER_PHONE", "VERIFICATION_TYPE_NEW_EMAIL", "VERIFICATION_TYPE_NEW_USER_PHONE", "VERIFICATION_TYPE_UNSPECIFIED"});
        type = new EnumType("ClientVerificationVerificationType", rawValues);
    }

    ClientVerificationType(String rawValue) {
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
