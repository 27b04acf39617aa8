/*
 * Enumerates four spec types plus UNRECOGNIZED and UNKNOWN__, each carrying a raw string equal to
 * its name, and exposes them as Kotlin entries and as the GraphQL type BaseinfoPubV1SpecType.
 */
package app.request;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum SpecType {
    DefaultType("DefaultType"),
    MultipleMaterialSpecType("MultipleMaterialSpecType"),
    MultipleSpecType("MultipleSpecType"),
    SideDishType("SideDishType"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final SpecTypeCompanion Companion;

    private static final EnumEntries entries;
    private static final EnumType type;

    /**
     * Fixed per constant at construction and never reassigned.
     */
    private final String rawValue;

    static {
        SpecType[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        Companion = new SpecTypeCompanion();
        // Five values in declaration order; UNKNOWN__, the sixth constant, is omitted, so
        // DefaultType is at index 0 here and has ordinal 0 in entries.
        List<String> rawValues = ListUtils.listOf(new String[]{"DefaultType", "MultipleMaterialSpecType", "MultipleSpecType", "SideDishType", "UNRECOGNIZED"});
        type = new EnumType("BaseinfoPubV1SpecType", rawValues);
    }

    SpecType(String rawValue) {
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
