package api.input;

import app.ui5.ListUtils;

/**
 * Quantity here is a separate constant from MeasureType.Quantity; both carry the raw value
 * "Quantity" but belong to different enum types.
 */
public enum CommentLabelType {
    Cleanliness("Cleanliness"),
    Comfort("Comfort"),
    Flavor("Flavor"),
    Packaging("Packaging"),
    Quantity("Quantity"),
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__");

    private static final Nf.a_2 $ENTRIES = f6.x.d(values());
    public static final CommentLabelTypeCompanion Companion = new CommentLabelTypeCompanion();
    private static final F4.n_2 type;
    private final String rawValue;

    static {
        // Lists the six named constants in declaration order, without UNKNOWN__.
        ListUtils.listOf(new String[]{"Cleanliness", "Comfort", "Flavor", "Packaging", "Quantity", "Unknown"});
        type = new F4.n_2("CommentLabelType", 1);
    }

    CommentLabelType(String rawValue) {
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
