/*
 * Menu display layouts tied to their wire strings. An EnumType descriptor covers the three known
 * layouts, and safeValueOf turns a string back into a constant.
 */
package api.input;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum MenuDisplayUIType {
    RecommendTiledAndDefaultTextList("RecommendTiledAndDefaultTextList"),
    TextList("TextList"),
    Tiled("Tiled"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final MenuDisplayUITypeCompanion Companion = new MenuDisplayUITypeCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // Known layouts only; UNKNOWN__ is not part of the descriptor.
        List<String> values = ListUtils.listOf(new String[]{"RecommendTiledAndDefaultTextList", "TextList", "Tiled"});
        type = new EnumType("MenuDisplayUIType", values);
    }

    MenuDisplayUIType(String rawValue) {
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
    public static MenuDisplayUIType safeValueOf(String rawValue) {
        // Whole-string, case-sensitive comparison with no prefix matching: "Tiled" gives Tiled,
        // but "TiledList" or null give UNKNOWN__.
        for (MenuDisplayUIType value : values()) {
            if (value.rawValue.equals(rawValue)) return value;
        }
        return UNKNOWN__;
    }
}
