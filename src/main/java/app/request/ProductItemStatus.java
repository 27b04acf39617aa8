/*
 * Enumerates the twelve product item statuses plus UNRECOGNIZED and UNKNOWN__, each holding a raw
 * string identical to its constant name. Class initialization collects all fourteen constants into
 * entries and builds the GraphQL type MutantsDeliveryDestinationV1ProductItemStatus from the
 * thirteen raw values other than UNKNOWN__. Callers read them through getEntries,
 * access$getType$cp and getRawValue.
 */
package app.request;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum ProductItemStatus {
    /**
     * Constants are declared in alphabetical order, so ordinal() and compareTo sort by name:
     * ProductItemStatusCleaned is 0, ProductItemStatusInit 4 and ProductItemStatusStartDelivery
     * 11.
     */
    ProductItemStatusCleaned("ProductItemStatusCleaned"),
    ProductItemStatusFinishPickupMeal("ProductItemStatusFinishPickupMeal"),
    ProductItemStatusFinishPickupMealFail("ProductItemStatusFinishPickupMealFail"),
    ProductItemStatusFinishPlaceMeal("ProductItemStatusFinishPlaceMeal"),
    ProductItemStatusInit("ProductItemStatusInit"),
    ProductItemStatusMatched("ProductItemStatusMatched"),
    ProductItemStatusPickupMeal("ProductItemStatusPickupMeal"),
    ProductItemStatusPickupMealFail("ProductItemStatusPickupMealFail"),
    ProductItemStatusPickupMealing("ProductItemStatusPickupMealing"),
    ProductItemStatusPlacingMeal("ProductItemStatusPlacingMeal"),
    ProductItemStatusPreMatched("ProductItemStatusPreMatched"),
    ProductItemStatusStartDelivery("ProductItemStatusStartDelivery"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final ProductItemStatusCompanion Companion;

    private static final EnumEntries entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        ProductItemStatus[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        // type is not yet assigned while the Companion is constructed.
        Companion = new ProductItemStatusCompanion();
        // Same order as the constants; UNRECOGNIZED, ordinal 12, is the last entry, and UNKNOWN__,
        // ordinal 13, is left out.
        List<String> rawValues = ListUtils.listOf(new String[]{"ProductItemStatusCleaned", "ProductItemStatusFinishPickupMeal", "ProductItemStatusFinishPickupMealFail", "ProductItemStatusFinishPlaceMeal", "ProductItemStatusInit", "ProductItemStatusMatched", "ProductItemStatusPickupMeal", "ProductItemStatusPickupMealFail", "ProductItemStatusPickupMealing", "ProductItemStatusPlacingMeal", "ProductItemStatusPreMatched", "ProductItemStatusStartDelivery", "UNRECOGNIZED"});
        type = new EnumType("MutantsDeliveryDestinationV1ProductItemStatus", rawValues);
    }

    ProductItemStatus(String rawValue) {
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
