/*
 * Fills a table, once at class initialization, that turns a ChangeType ordinal into a case number
 * from 1 to 13; the numbering follows the order in which the constants are listed below, ending
 * with UNKNOWN__ at 13.
 */
package app.menu.events;

import api.input.ChangeType;

public abstract class ChangeTypeOrdinalsC {
    // Maps ChangeType ordinals to switch case labels.
    public static final int[] $SwitchMap$app$api$type$ChangeType;

    static {
        // One int per constant, zero by default, so any ChangeType value not handled below
        // resolves to 0 and matches no numbered case.
        int[] is = new int[ChangeType.values().length];
        try {
            is[ChangeType.HaveNew.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.MoveMenu.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.NameChanged.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.OrderLevelLimitMax.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.OrderLevelLimitMin.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.PriceChanged.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.ProductLevelLimitMax.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.ProductLevelLimitMin.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.SoldOut.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.UnderStock.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // MealPointChanged reads 11 here; each try catches NoSuchFieldError so a constant missing
        // at runtime leaves only its own slot at 0.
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
