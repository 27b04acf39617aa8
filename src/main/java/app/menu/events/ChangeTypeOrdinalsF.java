/*
 * Builds a ChangeType-ordinal table numbering PriceChanged, SoldOut and UnderStock as cases 1 to
 * 3, then MoveMenu, NameChanged, HaveNew and the four limit constants as 4 to 10, then the
 * MealPoint constants and UNKNOWN__ at 13; it is computed once in the static initializer.
 */
package app.menu.events;

import api.input.ChangeType;

public abstract class ChangeTypeOrdinalsF {
    // Maps ChangeType ordinals to switch case labels.
    public static final int[] $SwitchMap$app$api$type$ChangeType;

    static {
        // Indexing by ordinal over values().length means every constant has a slot, and those left
        // unassigned read 0.
        int[] is = new int[ChangeType.values().length];
        // Each entry's try catches NoSuchFieldError, so a constant missing from the runtime enum
        // costs only its own entry; SoldOut, for instance, reads 2 here.
        try {
            is[ChangeType.PriceChanged.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.SoldOut.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.UnderStock.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.MoveMenu.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.NameChanged.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.HaveNew.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.OrderLevelLimitMax.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.OrderLevelLimitMin.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.ProductLevelLimitMax.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.ProductLevelLimitMin.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.MealPointChanged.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.MealPointInsufficient.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.UNKNOWN__.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$api$type$ChangeType = is;
    }
}
