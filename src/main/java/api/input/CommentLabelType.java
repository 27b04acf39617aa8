/*
 * Comment label kinds mapped to their wire strings. The static block builds the CommentLabelType
 * EnumType from the known strings, and safeValueOf turns a string back into a constant.
 */
package api.input;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum CommentLabelType {
    Cleanliness("Cleanliness"),
    Comfort("Comfort"),
    Flavor("Flavor"),
    Packaging("Packaging"),
    Quantity("Quantity"),
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CommentLabelTypeCompanion Companion = new CommentLabelTypeCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // Six known strings: UNKNOWN__ is omitted, while the separate constant Unknown is kept.
        List<String> values = ListUtils.listOf(new String[]{"Cleanliness", "Comfort", "Flavor", "Packaging", "Quantity", "Unknown"});
        type = new EnumType("CommentLabelType", values);
    }

    CommentLabelType(String rawValue) {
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
    public static CommentLabelType safeValueOf(String rawValue) {
        // Exact match over all seven constants, so "Flavor" yields Flavor, while "flavor" or null
        // fall through to UNKNOWN__.
        for (CommentLabelType value : values()) {
            if (value.rawValue.equals(rawValue)) return value;
        }
        return UNKNOWN__;
    }
}
