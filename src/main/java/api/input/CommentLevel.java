package api.input;

import app.ui5.ListUtils;

/**
 * NoComment is a real level with its own raw value, distinct from UNKNOWN__, which alone is left
 * out of the static-block list.
 */
public enum CommentLevel {
    Dissatisfied("Dissatisfied"),
    NoComment("NoComment"),
    Satisfied("Satisfied"),
    UNKNOWN__("UNKNOWN__");

    private static final Nf.a_2 $ENTRIES = f6.x.d(values());
    public static final CommentLevelCompanion Companion = new CommentLevelCompanion();
    private static final F4.n_2 type;
    private final String rawValue;

    static {
        ListUtils.listOf(new String[]{"Dissatisfied", "NoComment", "Satisfied"});
        type = new F4.n_2("CommentLevel", 1);
    }

    CommentLevel(String rawValue) {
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
