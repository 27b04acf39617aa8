/*
 * Plan business modes tied to their wire strings, with an EnumType descriptor over the four known
 * modes. This enum has no lookup from string to constant.
 */
package api.input;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum PlanBusinessType {
    DineIn("DineIn"),
    ManualOrder("ManualOrder"),
    Takeaway("Takeaway"),
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PlanBusinessTypeCompanion Companion = new PlanBusinessTypeCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // Lists the constant Unknown but not UNKNOWN__, so the descriptor holds four values.
        List<String> values = ListUtils.listOf(new String[]{"DineIn", "ManualOrder", "Takeaway", "Unknown"});
        type = new EnumType("PlanBusinessType", values);
    }

    PlanBusinessType(String rawValue) {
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
