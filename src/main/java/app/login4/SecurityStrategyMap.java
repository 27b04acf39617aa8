/*
 * Maps each SecurityStrategy ordinal to a case number from 1 to 4. Any ordinal not listed keeps 0.
 */
package app.login4;

import app.request.SecurityStrategy;

/**
 * Switch table mapping {@link SecurityStrategy} ordinals to case numbers.
 */
public abstract class SecurityStrategyMap {
    public static final int[] $SwitchMap$app$entity$SecurityStrategy;

    static {
        // The table is sized to the constants present at run time, so every ordinal is a valid
        // index.
        int[] table = new int[SecurityStrategy.values().length];
        try {
            // NoSuchFieldError is caught so that a constant missing at run time only leaves its
            // slot at 0, without failing class loading.
            table[SecurityStrategy.UserSecurityStrategyWithoutVerifyCode.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[SecurityStrategy.UserSecurityStrategyWithVerifyCode.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[SecurityStrategy.UNKNOWN__.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[SecurityStrategy.UNRECOGNIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$entity$SecurityStrategy = table;
    }
}
