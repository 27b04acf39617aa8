package app.cart;

import domain.ServiceCategory;

import schema.ServiceType;

// Ordinal lookup tables for switch statements over the service enums.
public abstract class OrderModeSwitchMap {
    public static final int[] $SwitchMap$schema$ServiceType;
    public static final int[] $SwitchMap$domain$ServiceCategory;

    static {
        // Indexed by ordinal and holding a case number; 0 means no case, so unlisted constants
        // reach default.
        int[] is = new int[ServiceType.values().length];
        // A constant missing at run time leaves its slot 0 instead of failing class load.
        try {
            is[ServiceType.Cafeteria.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ServiceType.MealPlan.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ServiceType.Merchant.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ServiceType.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$schema$ServiceType = is;
        // Separate table because the two enums' ordinals can differ.
        int[] is1 = new int[ServiceCategory.values().length];
        try {
            is1[ServiceCategory.Cafeteria.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ServiceCategory.MealPlan.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ServiceCategory.Merchant.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ServiceCategory.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$domain$ServiceCategory = is1;
    }
}
