/*
 * Satisfaction levels for a comment, each tied to its wire string, with an EnumType descriptor for
 * the three known values and a lookup from string to constant.
 */
package api.input;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum CommentLevel {
    Dissatisfied("Dissatisfied"),
    NoComment("NoComment"),
    Satisfied("Satisfied"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CommentLevelCompanion Companion = new CommentLevelCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // UNKNOWN__ is absent here, so the descriptor holds exactly Dissatisfied, NoComment and
        // Satisfied.
        List<String> values = ListUtils.listOf(new String[]{"Dissatisfied", "NoComment", "Satisfied"});
        type = new EnumType("CommentLevel", values);
    }

    CommentLevel(String rawValue) {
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
    public static CommentLevel safeValueOf(String rawValue) {
        // Scans in declaration order and stops at the first equal raw value. The string
        // "UNKNOWN__" also matches its own constant directly.
        for (CommentLevel value : values()) {
            if (value.rawValue.equals(rawValue)) return value;
        }
        return UNKNOWN__;
    }
}
