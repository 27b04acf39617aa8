/*
 * Maps StorageType ordinals to case numbers 1 to 5 at class initialisation; for example, Rack maps
 * to 3.
 */
package app.orderui;

import app.request.StorageType;

public abstract class SpaceTypeSwitchMap {
    /**
     * Ordinals not set below, or whose constant is missing at runtime so that the NoSuchFieldError
     * is swallowed, stay 0.
     */
    public static final int[] limitStrategyOrdinals;

    static {
        int[] ordinals = new int[StorageType.values().length];
        try {
            ordinals[StorageType.Closet.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[StorageType.MealArea.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[StorageType.Rack.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[StorageType.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[StorageType.UNRECOGNIZED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        limitStrategyOrdinals = ordinals;
    }
}
