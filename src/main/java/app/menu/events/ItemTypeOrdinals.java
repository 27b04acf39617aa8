/*
 * Builds once, at class initialization, a table from ItemType ordinal to case numbers 1 through 7,
 * running from Product at 1 to UNKNOWN__ at 7.
 */
package app.menu.events;

import app.api.type.ItemType;

public abstract class ItemTypeOrdinals {
    // Maps ItemType ordinals to switch case labels.
    public static final int[] $SwitchMap$app$api$type$ItemType;

    static {
        // Slots for ItemType constants not assigned below stay 0, and each try keeps a constant
        // missing at runtime from failing the whole initializer.
        int[] is = new int[ItemType.values().length];
        try {
            is[ItemType.Product.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemType.JoinItem.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemType.Group.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemType.GroupItem.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemType.MealPlan.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemType.MenuSection.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemType.UNKNOWN__.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$api$type$ItemType = is;
    }
}
