package api.input;

import app.ui5.ListUtils;

/**
 * Product is the only concrete subcategory; Unknown and UNKNOWN__ are distinct, and the
 * static-block list includes Unknown but not UNKNOWN__.
 */
public enum CommentSubCategory {
    Product("Product"),
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__");

    private static final Nf.a_2 $ENTRIES = f6.x.d(values());
    public static final CommentSubCategoryCompanion Companion = new CommentSubCategoryCompanion();
    private static final F4.n_2 type;
    private final String rawValue;

    static {
        ListUtils.listOf(new String[]{"Product", "Unknown"});
        type = new F4.n_2("CommentSubCategory", 1);
    }

    CommentSubCategory(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final F4.n_2 access$getType$cp() {
        return type;
    }

    public static Nf.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
