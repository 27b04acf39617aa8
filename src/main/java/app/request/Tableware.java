/*
 * Lists the None and QuantityOfDishes tableware options plus UNRECOGNIZED and UNKNOWN__, each with
 * a raw string equal to its name, and builds the GraphQL type BaseinfoPubV1Tableware from three of
 * them.
 */
package app.request;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum Tableware {
    /**
     * None is a real option with raw value None and ordinal 0, separate from the two fallback
     * constants.
     */
    None("None"),
    QuantityOfDishes("QuantityOfDishes"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final TablewareCompanion Companion;

    private static final EnumEntries entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        Tableware[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        Companion = new TablewareCompanion();
        List<String> rawValues = ListUtils.listOf(new String[]{"None", "QuantityOfDishes", "UNRECOGNIZED"});
        type = new EnumType("BaseinfoPubV1Tableware", rawValues);
    }

    Tableware(String rawValue) {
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
