/*
 * Plan kinds bound to wire strings, with an EnumType descriptor over Meal, Shop and Unknown and no
 * lookup from string to constant.
 */
package api.input;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum PlanType {
    Meal("Meal"),
    Shop("Shop"),
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PlanTypeCompanion Companion = new PlanTypeCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // UNKNOWN__ is omitted, while the separate Unknown constant is kept.
        List<String> values = ListUtils.listOf(new String[]{"Meal", "Shop", "Unknown"});
        type = new EnumType("PlanType", values);
    }

    PlanType(String rawValue) {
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
