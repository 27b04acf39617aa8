package api.input;

import app.ui5.ListUtils;

/**
 * Unknown and UNKNOWN__ are distinct constants with raw values "Unknown" and "UNKNOWN__"; only
 * Unknown is listed in the static block.
 */
public enum CommentCategory {
    DiningEnv("DiningEnv"),
    OnsiteService("OnsiteService"),
    Restaurant("Restaurant"),
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__");

    private static final Nf.a_2 $ENTRIES = f6.x.d(values());
    public static final CommentCategoryCompanion Companion = new CommentCategoryCompanion();
    private static final F4.n_2 type;
    private final String rawValue;

    static {
        ListUtils.listOf(new String[]{"DiningEnv", "OnsiteService", "Restaurant", "Unknown"});
        // type uses the literal enum name, so it does not follow a class rename.
        type = new F4.n_2("CommentCategory", 1);
    }

    CommentCategory(String rawValue) {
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
