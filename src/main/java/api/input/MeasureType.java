/*
 * Units of measure bound to wire strings, with an EnumType descriptor over Gram, Kilogram and
 * Quantity and a lookup from string to constant.
 */
package api.input;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum MeasureType {
    Gram("Gram"),
    Kilogram("Kilogram"),
    Quantity("Quantity"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final MeasureTypeCompanion Companion = new MeasureTypeCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // The three known units; UNKNOWN__ is left out.
        List<String> values = ListUtils.listOf(new String[]{"Gram", "Kilogram", "Quantity"});
        type = new EnumType("MeasureType", values);
    }

    MeasureType(String rawValue) {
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
    public static MeasureType safeValueOf(String rawValue) {
        // Returns the first constant whose raw value equals the input: "Kilogram" gives Kilogram,
        // while "kg" or null give UNKNOWN__.
        for (MeasureType value : values()) {
            if (value.rawValue.equals(rawValue)) return value;
        }
        return UNKNOWN__;
    }
}
