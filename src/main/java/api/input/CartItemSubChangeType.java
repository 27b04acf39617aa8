package api.input;

import app.descriptor.EnumDescriptor;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Each rawValue equals its constant name. Twelve change kinds are registered, and UNKNOWN__ is
 * left out.
 */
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

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final Nf.a_2 entries;
    public static Nf.a_2 getEntries() {
        return entries;
    }

    /**
     * Unlike the sibling enums, this Companion field is typed as InputCallback.
     */
    public static final InputCallback Companion = new InputCallback();

    CartItemSubChangeType(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumDescriptor type = new EnumDescriptor("CartItemSubChangeType", 1);

    static {
        entries = AppLog.enumEntries(values());
        // All twelve names are listed in declaration order. A new constant needs an entry here as
        // well.
        ListUtils.register(new String[]{"HaveNew", "MealPointChanged", "MealPointInsufficient", "MoveMenu", "NameChanged", "OrderLevelLimitMax", "OrderLevelLimitMin", "PriceChanged", "ProductLevelLimitMax", "ProductLevelLimitMin", "SoldOut", "UnderStock"});
    }
}
