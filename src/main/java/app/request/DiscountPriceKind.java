/*
 * Lists the Coupon and Member discount price kinds plus UNRECOGNIZED and UNKNOWN__, each carrying
 * its own name as raw value, and publishes three of them as the GraphQL type
 * BasisDiscountV1DiscountPriceKind.
 */
package app.request;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum DiscountPriceKind {
    Coupon("Coupon"),
    Member("Member"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final DiscountPriceKindCompanion Companion;

    private static final EnumEntries entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        DiscountPriceKind[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        // The Companion is created before type is assigned, so type reads as null until the next
        // two lines finish.
        Companion = new DiscountPriceKindCompanion();
        List<String> rawValues = ListUtils.listOf(new String[]{"Coupon", "Member", "UNRECOGNIZED"});
        type = new EnumType("BasisDiscountV1DiscountPriceKind", rawValues);
    }

    DiscountPriceKind(String rawValue) {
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
