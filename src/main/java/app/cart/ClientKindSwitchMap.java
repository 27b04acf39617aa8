/*
 * Builds, when the class loads, a table that turns each MealGroupSectionUIType ordinal into a case
 * number, Client 1 through UNKNOWN__ 4, though the field is named for ClientType.
 */
package app.cart;

import api.input.MealGroupSectionUIType;

// Ordinal lookup table for switch statements over ClientType.
public abstract class ClientKindSwitchMap {
    public static final int[] $SwitchMap$schema$ClientType;

    static {
        int[] is = new int[MealGroupSectionUIType.values().length];
        // A constant missing at run time throws NoSuchFieldError; the catch leaves that slot 0.
        try {
            is[MealGroupSectionUIType.Client.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MealGroupSectionUIType.ClientMember.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MealGroupSectionUIType.Default.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MealGroupSectionUIType.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$schema$ClientType = is;
    }
}
