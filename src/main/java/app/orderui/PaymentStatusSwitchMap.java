/*
 * Maps StatusType ordinals to case numbers 1 to 3 once, at class initialisation. Default gives 1,
 * and a constant missing at runtime leaves its slot 0.
 */
package app.orderui;

import api.input.StatusType;

public abstract class PaymentStatusSwitchMap {
    public static final int[] statusTypeOrdinals;

    static {
        int[] ordinals = new int[StatusType.values().length];
        try {
            ordinals[StatusType.Default.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[StatusType.PaymentCountdown.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[StatusType.UNKNOWN__.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        statusTypeOrdinals = ordinals;
    }
}
