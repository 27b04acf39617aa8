/*
 * Lists the kinds of change that can be reported for a cart item, each constant holding the exact
 * string used for it on the wire as its raw value. The static block builds the ordered entries
 * list and a GraphQL EnumType for the enum. safeValueOf turns an incoming string back into a
 * constant and falls back to UNKNOWN__ for anything outside the set.
 */
package api.input;

import com.apollographql.apollo.api.EnumType;
import app.ui5.ListUtils;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CartItemSubChangeType {
    HaveNew("HaveNew"),

    MealPointChanged("MealPointChanged"),

    MealPointInsufficient("MealPointInsufficient"),

    MoveMenu("MoveMenu"),

    NameChanged("NameChanged"),

    OrderLevelLimitMax("OrderLevelLimitMax"),

    OrderLevelLimitMin("OrderLevelLimitMin"),

    PriceChanged("PriceChanged"),

    ProductLevelLimitMax("ProductLevelLimitMax"),

    ProductLevelLimitMin("ProductLevelLimitMin"),

    SoldOut("SoldOut"),

    UnderStock("UnderStock"),

    /**
     * UNKNOWN__ is only a fallback for strings this build does not recognise, so it is left out of
     * the names passed to the EnumType below.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries;
    public static EnumEntries getEntries() {
        return entries;
    }

    public static final InputCallback Companion = new InputCallback();

    CartItemSubChangeType(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumType type;

    static {
        // Enum constants are created before this static block runs, so values() here already holds
        // all thirteen in declaration order.
        entries = EnumEntriesKt.enumEntries(values());
        type = new EnumType("CartItemSubChangeType", ListUtils.register(new String[]{"HaveNew", "MealPointChanged", "MealPointInsufficient", "MoveMenu", "NameChanged", "OrderLevelLimitMax", "OrderLevelLimitMin", "PriceChanged", "ProductLevelLimitMax", "ProductLevelLimitMin", "SoldOut", "UnderStock"}));
    }

    /** The constant with this raw value; one the app does not know is UNKNOWN__. */
    public static CartItemSubChangeType safeValueOf(String rawValue) {
        // Exact, case-sensitive scan; equals is called on the constant's own raw value, so a null
        // argument matches nothing and also returns UNKNOWN__, as does "soldout".
        for (CartItemSubChangeType value : values()) {
            if (value.rawValue.equals(rawValue)) return value;
        }
        return UNKNOWN__;
    }
}
