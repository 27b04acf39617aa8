/*
 * Meal group kinds tied to wire strings, with an EnumType descriptor for the known values and
 * safeValueOf mapping a string back to a constant.
 */
package api.input;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum MealGroupType {
    Client("Client"),
    ClientMember("ClientMember"),
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final MealGroupTypeCompanion Companion = new MealGroupTypeCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // Client, ClientMember and the constant Unknown are registered; UNKNOWN__ is not.
        List<String> values = ListUtils.listOf(new String[]{"Client", "ClientMember", "Unknown"});
        type = new EnumType("MealGroupType", values);
    }

    MealGroupType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /** The constant with this raw value; one the app does not know is UNKNOWN__. */
    public static MealGroupType safeValueOf(String rawValue) {
        // Exact, case-sensitive match: "ClientMember" gives ClientMember, while "client" or null
        // give UNKNOWN__.
        for (MealGroupType value : values()) {
            if (value.rawValue.equals(rawValue)) return value;
        }
        return UNKNOWN__;
    }
}
