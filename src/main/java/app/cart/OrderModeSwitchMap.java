/*
 * Builds two ordinal-to-case tables at class load, over IdTypeKind and MerchantType, each mapping
 * Cafeteria, MealPlan, Merchant and UNKNOWN__ to 1 through 4.
 */
package app.cart;

import merchant.map.MerchantType;

import api.input.IdTypeKind;

// Ordinal lookup tables for switch statements over the service enums.
public abstract class OrderModeSwitchMap {
    /**
     * Despite its ServiceType name, this table is indexed by IdTypeKind ordinals.
     */
    public static final int[] $SwitchMap$schema$ServiceType;
    /**
     * Indexed by MerchantType ordinals, though named for ServiceCategory.
     */
    public static final int[] $SwitchMap$domain$ServiceCategory;

    static {
        int[] is = new int[IdTypeKind.values().length];
        // Each store is guarded so a constant missing at run time leaves its slot 0 instead of
        // failing class loading.
        try {
            is[IdTypeKind.Cafeteria.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[IdTypeKind.MealPlan.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[IdTypeKind.Merchant.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[IdTypeKind.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$schema$ServiceType = is;
        int[] is1 = new int[MerchantType.values().length];
        try {
            is1[MerchantType.Cafeteria.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MerchantType.MealPlan.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MerchantType.Merchant.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MerchantType.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$domain$ServiceCategory = is1;
    }
}
