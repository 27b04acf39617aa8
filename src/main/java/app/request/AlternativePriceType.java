/*
 * Lists the two alternative price types with their raw strings and exposes them both as Kotlin
 * enum entries and as a GraphQL EnumType named BaseinfoPubV1AlternativePriceType.
 */
package app.request;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum AlternativePriceType {
    LorraraVipPrice("LorraraVipPrice"),
    OriginPrice("OriginPrice"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final AlternativePriceTypeCompanion Companion;

    private static final EnumEntries entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        AlternativePriceType[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        Companion = new AlternativePriceTypeCompanion();
        // The list follows declaration order but stops before UNKNOWN__: OriginPrice is second in
        // both, while UNKNOWN__ appears only in entries.
        List<String> rawValues = ListUtils.listOf(new String[]{"LorraraVipPrice", "OriginPrice", "UNRECOGNIZED"});
        type = new EnumType("BaseinfoPubV1AlternativePriceType", rawValues);
    }

    AlternativePriceType(String rawValue) {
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
