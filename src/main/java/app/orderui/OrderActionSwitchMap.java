/*
 * Maps each ExtraInfoType ordinal to a fixed case number from 1 to 7, built once when the class
 * initialises.
 */
package app.orderui;

import api.input.ExtraInfoType;

public abstract class OrderActionSwitchMap {
    public static final int[] extraInfoTypeOrdinals;

    static {
        // Sized from values(), so any ordinal without an entry below keeps 0.
        int[] ordinals = new int[ExtraInfoType.values().length];
        try {
            // A constant missing from ExtraInfoType at runtime raises NoSuchFieldError, which is
            // swallowed and leaves its slot 0. For example, CancelOrder's ordinal maps to 3.
            ordinals[ExtraInfoType.AdditionalDishes.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExtraInfoType.CancelAdditionalDishes.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExtraInfoType.CancelOrder.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExtraInfoType.ContactCustomerService.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExtraInfoType.EvviDor.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExtraInfoType.Reorder.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExtraInfoType.UNKNOWN__.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        extraInfoTypeOrdinals = ordinals;
    }
}
