/*
 * Names the resource group types by their exact wire strings. The static block builds the entries
 * list and a GraphQL EnumType without UNKNOWN__. safeValueOf maps a string back to a constant and
 * returns UNKNOWN__ for any string outside the set.
 */
package api.input;

import com.apollographql.apollo.api.EnumType;
import app.ui5.ListUtils;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum MealGroupResourceType {
    Cafeteria("Cafeteria"),

    Takeaway("Takeaway"),

    Unknown("Unknown"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries;
    public static EnumEntries getEntries() {
        return entries;
    }

    public static final MealGroupResourceTypeCompanion Companion = new MealGroupResourceTypeCompanion();

    MealGroupResourceType(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumType type;

    static {
        entries = EnumEntriesKt.enumEntries(values());
        type = new EnumType("MealGroupResourceType", ListUtils.register(new String[]{"Cafeteria", "Takeaway", "Unknown"}));
    }

    /** The constant with this raw value; one the app does not know is UNKNOWN__. */
    public static MealGroupResourceType safeValueOf(String rawValue) {
        // Case-sensitive scan over all four constants; a null or unlisted string such as
        // "takeaway" returns UNKNOWN__.
        for (MealGroupResourceType value : values()) {
            if (value.rawValue.equals(rawValue)) return value;
        }
        return UNKNOWN__;
    }
}
