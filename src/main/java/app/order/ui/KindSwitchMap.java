package app.order.ui;

import app.ui4.RmbItem;

/**
 * RmbItem 的 switch 序号映射表
 */

public abstract class KindSwitchMap {
    /**
     * Indexed by ordinal. Constants not listed stay 0, and a NoSuchFieldError is swallowed so
     * class initialization still succeeds.
     */
    public static final int[] KindValues = new int[RmbItem.values().length];

    static {
        try {
            KindValues[RmbItem.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            KindValues[RmbItem.MINUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            KindValues[RmbItem.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

    }

}
