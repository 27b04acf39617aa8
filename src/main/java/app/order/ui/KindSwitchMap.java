/*
 * Maps each CountChange ordinal to 1, 2 or 3 for ADD, MINUS and DEFAULT. Other slots stay 0, as
 * does any slot whose constant is missing at run time, because the NoSuchFieldError is caught.
 */
package app.order.ui;

import app.widget.CountChange;

/**
 * RmbItem 的 switch 序号映射表
 */

public abstract class KindSwitchMap {
    public static final int[] KindValues = new int[CountChange.values().length];

    static {
        try {
            KindValues[CountChange.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            KindValues[CountChange.MINUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            KindValues[CountChange.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

    }

}
