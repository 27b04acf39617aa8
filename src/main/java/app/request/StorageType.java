/*
 * Holds the Closet, MealArea and Rack storage types plus two fallbacks, each with a raw string
 * equal to its name, and builds the GraphQL type MutantsDeliveryDestinationV1StorageType from
 * them.
 */
package app.request;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum StorageType {
    Closet("Closet"),
    MealArea("MealArea"),
    Rack("Rack"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final StorageTypeCompanion Companion;

    private static final EnumEntries entries;
    private static final EnumType type;

    /**
     * Set once by the constructor; for every constant here it equals name().
     */
    private final String rawValue;

    static {
        StorageType[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        Companion = new StorageTypeCompanion();
        // Four raw values against five constants: UNKNOWN__ appears in entries but not in the
        // schema type.
        List<String> rawValues = ListUtils.listOf(new String[]{"Closet", "MealArea", "Rack", "UNRECOGNIZED"});
        type = new EnumType("MutantsDeliveryDestinationV1StorageType", rawValues);
    }

    StorageType(String rawValue) {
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
