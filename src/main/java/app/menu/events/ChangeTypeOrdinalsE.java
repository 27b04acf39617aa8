/*
 * Gives each ChangeType constant, by ordinal, a case number from 1 to 13 in a table filled once
 * when the class initializes, with UNKNOWN__ at 11 ahead of the two MealPoint constants at 12 and
 * 13.
 */
package app.menu.events;

import api.input.ChangeType;

public abstract class ChangeTypeOrdinalsE {
    // Maps ChangeType ordinals to switch case labels.
    public static final int[] $SwitchMap$app$api$type$ChangeType;

    static {
        // One slot per constant; anything not set below stays 0, outside the 1 to 13 case range.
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
        try {
            is[ChangeType.UNKNOWN__.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // Per-entry try blocks mean a NoSuchFieldError for a missing constant such as
        // MealPointChanged leaves that slot at 0 and initialization continues with
        // MealPointInsufficient.
        try {
            is[ChangeType.MealPointChanged.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.MealPointInsufficient.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$api$type$ChangeType = is;
    }
}
