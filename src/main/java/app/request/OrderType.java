/*
 * Lists order types, each carrying a raw string equal to its name. When the class loads, the
 * static block sets the entries and the companion, and builds an Apollo EnumType from the raw
 * strings of every constant except UNKNOWN__.
 */
package app.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.ui5.ListUtils;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum OrderType {

    CafeteriaCustom("CafeteriaCustom"),

    CafeteriaFixed("CafeteriaFixed"),

    CafeteriaStandard("CafeteriaStandard"),

    DineIn("DineIn"),

    Takeaway("Takeaway"),

    UNRECOGNIZED("UNRECOGNIZED"),

    /**
     * UNKNOWN__ is the one constant not placed in the EnumType's value list.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES;
    public static final OrderTypeCompanion Companion;
    private static final EnumType type;
    private final String rawValue;

    OrderType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new OrderTypeCompanion();
        // UNRECOGNIZED is read into a local first but still lands sixth in the list, matching its
        // declared position.
        String str = UNRECOGNIZED.rawValue;
        List<String> rawValues = ListUtils.listOf(new String[]{CafeteriaCustom.rawValue, CafeteriaFixed.rawValue, CafeteriaStandard.rawValue, DineIn.rawValue, Takeaway.rawValue, str});
        type = new EnumType("MutantsUserOrderSystemPubV1OrderType", rawValues);
    }
}
