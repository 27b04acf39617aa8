/*
 * Builds, once at class load, a table from ButtonType ordinal to switch case number: Pay 1, PickUp
 * 2, UNKNOWN__ 3, and any other constant 0.
 */
package app.order.detail2;

import api.input.ButtonType;

public abstract class DeliveryTypeMap {
    public static final int[] $SwitchMap$api$input$OrderActionType;

    static {
        int[] ordinals = new int[ButtonType.values().length];
        // If a constant is absent at run time, only its slot stays 0; class loading still
        // finishes.
        try {
            ordinals[ButtonType.Pay.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ButtonType.PickUp.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ButtonType.UNKNOWN__.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$input$OrderActionType = ordinals;
    }
}
