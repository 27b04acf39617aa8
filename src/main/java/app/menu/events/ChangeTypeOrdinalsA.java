/*
 * Builds, once at class initialization, an int table indexed by ChangeType ordinal that gives each
 * constant a case number from 1 to 13, so a switch over ChangeType can branch on plain ints
 * through the public final array.
 */
package app.menu.events;

import api.input.ChangeType;

public abstract class ChangeTypeOrdinalsA {
    // Maps ChangeType ordinals to switch case labels.
    public static final int[] $SwitchMap$app$api$type$ChangeType;

    static {
        // Sizing by values().length keeps every ordinal in range; a constant not assigned below
        // stays 0, which no case number uses.
        int[] is = new int[ChangeType.values().length];
        // Each assignment has its own try so a constant absent from the runtime ChangeType throws
        // NoSuchFieldError for that entry only, not for the whole initializer.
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
        try {
            is[ChangeType.MealPointChanged.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.MealPointInsufficient.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$api$type$ChangeType = is;
    }
}
