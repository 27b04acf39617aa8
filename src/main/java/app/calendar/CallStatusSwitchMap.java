/*
 * Builds a lookup table from OrderStatus ordinals to case numbers. StatusCalled maps to 1,
 * StatusNew maps to 2, and every other status stays 0.
 */
package app.calendar;

import app.request.OrderStatus;

public abstract class CallStatusSwitchMap {
    public static final int[] $SwitchMap$status$OrderStatus;

    static {
        int[] statusMap = new int[OrderStatus.values().length];
        try {
            statusMap[OrderStatus.StatusCalled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[OrderStatus.StatusNew.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$status$OrderStatus = statusMap;
    }
}
