/*
 * Button actions for a consumption map item, each bound to its wire string, with an EnumType
 * descriptor over the four known actions. This enum has no method that looks a constant up from a
 * string.
 */
package api.input;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum ConsumptionMapItemOperatingButtonType {
    Contact("Contact"),
    Navigation("Navigation"),
    OnlineOrdering("OnlineOrdering"),
    PreviewMenu("PreviewMenu"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ConsumptionMapItemOperatingButtonTypeCompanion Companion =
            new ConsumptionMapItemOperatingButtonTypeCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // The four action strings in declaration order, with UNKNOWN__ excluded.
        List<String> values = ListUtils.listOf(new String[]{"Contact", "Navigation", "OnlineOrdering", "PreviewMenu"});
        type = new EnumType("ConsumptionMapItemOperatingButtonType", values);
    }

    ConsumptionMapItemOperatingButtonType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Hands out the descriptor built in the static block.
     */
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
