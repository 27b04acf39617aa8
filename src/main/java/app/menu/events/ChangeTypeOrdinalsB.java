/*
 * Builds, once when the class initializes, a table from ChangeType ordinal to case numbers 1
 * through 13, in which the two MealPoint constants take 11 and 12 and UNKNOWN__ comes last at 13.
 */
package app.menu.events;

import api.input.ChangeType;

public abstract class ChangeTypeOrdinalsB {
    // Maps ChangeType ordinals to switch case labels.
    public static final int[] $SwitchMap$app$api$type$ChangeType;

    static {
        // The array has one slot per ChangeType constant, so a PriceChanged value looks up index
        // PriceChanged.ordinal() and reads 6; slots never assigned read 0.
        int[] is = new int[ChangeType.values().length];
        // A NoSuchFieldError from a constant missing at runtime is swallowed per entry, so that
        // constant simply keeps 0 while the others are still filled.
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
