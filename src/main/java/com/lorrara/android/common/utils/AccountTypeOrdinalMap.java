/*
 * Translates AccountScene constants into switch case numbers: the array is indexed by a constant's
 * ordinal and holds 1 for USER through 6 for CHECKOUT_PERSONAL_BALANCE, in the order assigned
 * below. A slot for any other constant keeps its default 0, which matches no case.
 */
package com.lorrara.android.common.utils;

import app.balance.AccountScene;

// Maps AccountType constants to switch case indices; constants missing at runtime are skipped.
public abstract class AccountTypeOrdinalMap {
    /**
     * Sized to the runtime count of AccountScene constants, so every ordinal is a valid index even
     * if constants are added.
     */
    public static final int[] $SwitchMap$accounts$AccountType = new int[AccountScene.values().length];

    static {
        try {
            $SwitchMap$accounts$AccountType[AccountScene.USER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$accounts$AccountType[AccountScene.SUBSIDY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$accounts$AccountType[AccountScene.MEAL_POINT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$accounts$AccountType[AccountScene.SPECIAL_ACCOUNT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$accounts$AccountType[AccountScene.HOME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$accounts$AccountType[AccountScene.CHECKOUT_PERSONAL_BALANCE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
