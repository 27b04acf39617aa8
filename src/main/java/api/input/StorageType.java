/*
 * Names the storage places Closet, MealArea and Rack by their exact wire strings. The static block
 * builds the entries list and a GraphQL EnumType of those three names. safeValueOf maps a string
 * back to a constant, returning UNKNOWN__ for any other input.
 */
package api.input;

import com.apollographql.apollo.api.EnumType;
import app.ui5.ListUtils;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum StorageType {
    Closet("Closet"),

    MealArea("MealArea"),

    Rack("Rack"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries;
    public static EnumEntries getEntries() {
        return entries;
    }

    public static final StorageTypeCompanion Companion = new StorageTypeCompanion();

    StorageType(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumType type;

    static {
        entries = EnumEntriesKt.enumEntries(values());
        type = new EnumType("StorageType", ListUtils.register(new String[]{"Closet", "MealArea", "Rack"}));
    }

    /** The constant with this raw value; one the app does not know is UNKNOWN__. */
    public static StorageType safeValueOf(String rawValue) {
        // Exact equals on each raw value in turn; null or "rack" falls through to UNKNOWN__.
        for (StorageType value : values()) {
            if (value.rawValue.equals(rawValue)) return value;
        }
        return UNKNOWN__;
    }
}
