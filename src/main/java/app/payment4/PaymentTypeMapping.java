/*
 * Maps each RequestType ordinal to a 1-based case index for switch statements: PAY is 1, RECHARGE
 * 2, REFUND 3, and any other constant 0.
 */
package app.payment4;

import app.network2.RequestType;

public abstract class PaymentTypeMapping {
    public static final int[] $SwitchMap$app$transaction$TransactionType;

    static {
        int[] ordinals = new int[RequestType.values().length];
        // Each entry has its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialisation.
        try {
            ordinals[RequestType.PAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RequestType.RECHARGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RequestType.REFUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$transaction$TransactionType = ordinals;
    }
}
