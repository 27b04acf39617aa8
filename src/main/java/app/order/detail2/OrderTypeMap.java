/*
 * Builds, once at class load, two ordinal-to-case tables for switches. For OrderType, Takeaway
 * maps to 1 and CafeteriaStandard to 2; for OrderStatus, New maps to 1 and Paid to 2. Every other
 * constant in either enum maps to 0.
 */
package app.order.detail2;

import api.input.OrderType;
import api.input.OrderStatus;

public abstract class OrderTypeMap {
    public static final int[] $SwitchMap$api$input$OrderCategory;
    public static final int[] $SwitchMap$api$input$OrderStatus;

    static {
        int[] ordinals = new int[OrderType.values().length];
        try {
            ordinals[OrderType.Takeaway.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OrderType.CafeteriaStandard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$input$OrderCategory = ordinals;
        // Each enum gets its own array, sized to that enum's number of constants.
        int[] statusOrdinals = new int[OrderStatus.values().length];
        try {
            statusOrdinals[OrderStatus.New.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[OrderStatus.Paid.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$input$OrderStatus = statusOrdinals;
    }
}
