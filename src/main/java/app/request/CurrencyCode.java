/*
 * Maps the supported currency codes, including MEALPOINT, plus two fallbacks to raw strings and
 * builds the GraphQL type CurrencyCode from them during class initialization.
 */
package app.request;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum CurrencyCode {
    CNY("CNY"),
    HKD("HKD"),
    MEALPOINT("MEALPOINT"),
    SGD("SGD"),
    /**
     * Declared between SGD and USD, so UNRECOGNIZED has ordinal 4 and USD ordinal 5; the raw list
     * keeps the same order.
     */
    UNRECOGNIZED("UNRECOGNIZED"),
    USD("USD"),
    UNKNOWN__("UNKNOWN__");

    public static final CurrencyCodeCompanion Companion;

    private static final EnumEntries entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        CurrencyCode[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        Companion = new CurrencyCodeCompanion();
        List<String> rawValues = ListUtils.listOf(new String[]{"CNY", "HKD", "MEALPOINT", "SGD", "UNRECOGNIZED", "USD"});
        // Only UNKNOWN__ is left out of the six listed values.
        type = new EnumType("CurrencyCode", rawValues);
    }

    CurrencyCode(String rawValue) {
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
