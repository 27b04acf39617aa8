package app.calendar2;

import payment.PayTarget;

/**
 * Maps each PayTarget ordinal to case numbers 1 to 6 for switch statements. An unlisted ordinal
 * stays 0, and a missing constant's NoSuchFieldError is swallowed.
 */
public abstract class TargetTypeSwitchMap {
    public static final int[] $SwitchMap$payment$PayTarget;

    static {
        int[] is = new int[PayTarget.values().length];
        try {
            is[PayTarget.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PayTarget.TargetEcard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PayTarget.TargetEcardV2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PayTarget.TargetBalanceRefund.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PayTarget.TargetOrderTx.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PayTarget.TargetNeedUserPay.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$payment$PayTarget = is;
    }
}
