/*
 * Comment subcategories tied to their wire strings. The EnumType descriptor lists the known
 * values, and withRawValue looks a constant up by its string.
 */
package api.input;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum CommentSubCategory {
    Product("Product"),
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CommentSubCategoryCompanion Companion = new CommentSubCategoryCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // Only Product and Unknown are registered; UNKNOWN__ stays out of the descriptor.
        List<String> values = ListUtils.listOf(new String[]{"Product", "Unknown"});
        type = new EnumType("CommentSubCategory", values);
    }

    CommentSubCategory(String rawValue) {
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

    /** The constant with this raw value, or UNKNOWN__ for a value this client does not know. */
    public static CommentSubCategory withRawValue(String rawValue) {
        // Same exact-match lookup as the safeValueOf methods in the other enums: "Product" returns
        // Product, while "product" or null return UNKNOWN__.
        for (CommentSubCategory value : values()) {
            if (value.rawValue.equals(rawValue)) return value;
        }
        return UNKNOWN__;
    }
}
