/*
 * Numbers the TargetType constants 1 to 6 by ordinal, in the order Unknown, TargetEcard,
 * TargetEcardV2, TargetBalanceRefund, TargetOrderTx and TargetNeedUserPay, for use as switch
 * cases. Slots for any other constant stay 0, and each assignment tolerates a missing constant.
 */
package app.calendar2;

import app.websocket.TargetType;

public abstract class TargetTypeSwitchMap {
    public static final int[] $SwitchMap$payment$PayTarget;

    static {
        int[] is = new int[TargetType.values().length];
        try {
            is[TargetType.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TargetType.TargetEcard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TargetType.TargetEcardV2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TargetType.TargetBalanceRefund.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TargetType.TargetOrderTx.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TargetType.TargetNeedUserPay.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$payment$PayTarget = is;
    }
}
