/*
 * Holds the Delivery and Package price kinds plus the UNRECOGNIZED and UNKNOWN__ fallbacks, each
 * tied to a raw string that matches its name, and registers them under the schema name
 * BasisAdditionalV1AdditionalPriceKind.
 */
package app.request;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum AdditionalPriceKind {
    Delivery("Delivery"),
    Package("Package"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final AdditionalPriceKindCompanion Companion;

    private static final EnumEntries entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        // values() already returns all four constants here because enum constants are created
        // before the static block runs.
        AdditionalPriceKind[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        Companion = new AdditionalPriceKindCompanion();
        List<String> rawValues = ListUtils.listOf(new String[]{"Delivery", "Package", "UNRECOGNIZED"});
        type = new EnumType("BasisAdditionalV1AdditionalPriceKind", rawValues);
    }

    AdditionalPriceKind(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
