/*
 * Lists the CafeteriaStand and Standalone restaurant kinds plus two fallbacks, each with a raw
 * string equal to its name, and builds the GraphQL type BaseinfoPubRestaurantKind from three of
 * them.
 */
package app.request;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum RestaurantKind {
    CafeteriaStand("CafeteriaStand"),
    Standalone("Standalone"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final RestaurantKindCompanion Companion;

    private static final EnumEntries entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        RestaurantKind[] values = values();
        // entries wraps all four constants in declaration order, UNKNOWN__ included, so iterating
        // it yields one more value than the schema type lists.
        entries = EnumEntriesKt.enumEntries(values);
        Companion = new RestaurantKindCompanion();
        List<String> rawValues = ListUtils.listOf(new String[]{"CafeteriaStand", "Standalone", "UNRECOGNIZED"});
        type = new EnumType("BaseinfoPubRestaurantKind", rawValues);
    }

    RestaurantKind(String rawValue) {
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
