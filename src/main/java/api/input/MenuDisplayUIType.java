package api.input;

import app.ui5.ListUtils;

/**
 * RecommendTiledAndDefaultTextList is one constant with one raw value, not a combination of Tiled
 * and TextList.
 */
public enum MenuDisplayUIType {
    RecommendTiledAndDefaultTextList("RecommendTiledAndDefaultTextList"),
    TextList("TextList"),
    Tiled("Tiled"),
    UNKNOWN__("UNKNOWN__");

    private static final Nf.a_2 $ENTRIES = f6.x.d(values());
    public static final MenuDisplayUITypeCompanion Companion = new MenuDisplayUITypeCompanion();
    private static final F4.n_2 type;
    private final String rawValue;

    static {
        ListUtils.listOf(new String[]{"RecommendTiledAndDefaultTextList", "TextList", "Tiled"});
        // The literal name fixes the label of type, whatever the class is renamed to.
        type = new F4.n_2("MenuDisplayUIType", 1);
    }

    MenuDisplayUIType(String rawValue) {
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
