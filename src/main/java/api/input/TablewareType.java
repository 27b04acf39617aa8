/*
 * Tableware options bound to their wire strings, with an EnumType descriptor over None and
 * QuantityOfDishes.
 */
package api.input;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum TablewareType {
    None("None"),
    QuantityOfDishes("QuantityOfDishes"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final TablewareTypeCompanion Companion = new TablewareTypeCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // Two known strings; the constant None is registered, while UNKNOWN__ is not.
        List<String> values = ListUtils.listOf(new String[]{"None", "QuantityOfDishes"});
        type = new EnumType("TablewareType", values);
    }

    TablewareType(String rawValue) {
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
