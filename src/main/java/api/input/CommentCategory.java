/*
 * Comment categories as constants bound to their wire strings, with UNKNOWN__ as a catch-all. The
 * static block registers the known strings as the CommentCategory EnumType.
 */
package api.input;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum CommentCategory {
    DiningEnv("DiningEnv"),
    OnsiteService("OnsiteService"),
    Restaurant("Restaurant"),
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CommentCategoryCompanion Companion = new CommentCategoryCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // Includes "Unknown", a real constant distinct from UNKNOWN__, which is left out of the
        // descriptor.
        List<String> values = ListUtils.listOf(new String[]{"DiningEnv", "OnsiteService", "Restaurant", "Unknown"});
        type = new EnumType("CommentCategory", values);
    }

    CommentCategory(String rawValue) {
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
}
