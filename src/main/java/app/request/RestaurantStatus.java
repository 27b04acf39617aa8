/*
 * Holds the Close and Open restaurant statuses plus UNRECOGNIZED and UNKNOWN__, each mapped to its
 * own name as raw value, and builds the GraphQL type BaseinfoPubRestaurantStatus during class
 * initialization.
 */
package app.request;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum RestaurantStatus {
    Close("Close"),
    Open("Open"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final RestaurantStatusCompanion Companion;

    private static final EnumEntries entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        RestaurantStatus[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        Companion = new RestaurantStatusCompanion();
        List<String> rawValues = ListUtils.listOf(new String[]{"Close", "Open", "UNRECOGNIZED"});
        type = new EnumType("BaseinfoPubRestaurantStatus", rawValues);
    }

    RestaurantStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns the string given at construction, e.g. Open for Open and UNKNOWN__ for UNKNOWN__,
     * even though UNKNOWN__ is absent from the schema list.
     */
    public final String getRawValue() {
        return rawValue;
    }
}
