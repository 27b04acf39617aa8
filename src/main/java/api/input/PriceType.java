/*
 * Price kinds tied to their wire strings. The EnumType descriptor holds the two known kinds, and
 * safeValueOf converts a string back to a constant.
 */
package api.input;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum PriceType {
    LorraraVIPPrice("LorraraVIPPrice"),
    OriginPrice("OriginPrice"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PriceTypeCompanion Companion = new PriceTypeCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // Both known price strings; UNKNOWN__ is excluded.
        List<String> values = ListUtils.listOf(new String[]{"LorraraVIPPrice", "OriginPrice"});
        type = new EnumType("PriceType", values);
    }

    PriceType(String rawValue) {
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
    public static PriceType safeValueOf(String rawValue) {
        // Case-sensitive, whole-string match: "OriginPrice" gives OriginPrice, while "originprice"
        // or null give UNKNOWN__.
        for (PriceType value : values()) {
            if (value.rawValue.equals(rawValue)) return value;
        }
        return UNKNOWN__;
    }
}
