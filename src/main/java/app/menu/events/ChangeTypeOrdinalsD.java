/*
 * Builds a ChangeType-ordinal lookup whose case numbers start with MoveMenu at 1 and NameChanged
 * at 2 and end with HaveNew at 10 and UNKNOWN__ at 13; it is filled once in the static initializer
 * and read through the public final array.
 */
package app.menu.events;

import api.input.ChangeType;

public abstract class ChangeTypeOrdinalsD {
    // Maps ChangeType ordinals to switch case labels.
    public static final int[] $SwitchMap$app$api$type$ChangeType;

    static {
        // Sized to values().length so every ordinal is a valid index; unassigned slots stay 0.
        int[] is = new int[ChangeType.values().length];
        try {
            is[ChangeType.MoveMenu.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.NameChanged.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.UnderStock.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.SoldOut.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.OrderLevelLimitMax.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.OrderLevelLimitMin.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.ProductLevelLimitMax.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.ProductLevelLimitMin.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeType.PriceChanged.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // HaveNew gets 10 here rather than 1, so a switch using this table reaches its tenth case
        // for a HaveNew value; the surrounding try skips the entry if the constant is missing at
        // runtime.
        try {
            is[ChangeType.HaveNew.ordinal()] = 10;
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
