/*
 * Names the section types Cafeteria, Takeaway and Unknown by their exact wire strings. The static
 * block fills the entries list and a GraphQL EnumType from all of them except UNKNOWN__.
 */
package api.input;

import com.apollographql.apollo.api.EnumType;
import app.ui5.ListUtils;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum MealGroupResourceSectionType {
    Cafeteria("Cafeteria"),

    Takeaway("Takeaway"),

    Unknown("Unknown"),

    /**
     * Fallback constant kept out of the registered EnumType names, unlike Unknown above.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries;
    public static EnumEntries getEntries() {
        return entries;
    }

    public static final MealGroupResourceSectionTypeCompanion Companion = new MealGroupResourceSectionTypeCompanion();

    MealGroupResourceSectionType(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumType type;

    static {
        entries = EnumEntriesKt.enumEntries(values());
        type = new EnumType("MealGroupResourceSectionType", ListUtils.register(new String[]{"Cafeteria", "Takeaway", "Unknown"}));
    }
}
