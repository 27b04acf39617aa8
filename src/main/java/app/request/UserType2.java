/*
 * Lists the user types plus UNRECOGNIZED and UNKNOWN__, each with a raw string equal to its name,
 * and builds the GraphQL type BasisUserV1UserType from every raw value except UNKNOWN__.
 */
package app.request;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum UserType2 {
    ClientMember("ClientMember"),
    TemporaryUser("TemporaryUser"),
    /**
     * Declared between TemporaryUser and User, so it has ordinal 2 and also sits third in the raw
     * list.
     */
    UNRECOGNIZED("UNRECOGNIZED"),
    User("User"),
    UserTypeUnspecified("UserTypeUnspecified"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Typed as UserTypeCompanion, whose name lacks the 2 of this enum.
     */
    public static final UserTypeCompanion Companion;

    private static final EnumEntries entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        UserType2[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        Companion = new UserTypeCompanion();
        List<String> rawValues = ListUtils.listOf(new String[]{"ClientMember", "TemporaryUser", "UNRECOGNIZED", "User", "UserTypeUnspecified"});
        type = new EnumType("BasisUserV1UserType", rawValues);
    }

    UserType2(String rawValue) {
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
