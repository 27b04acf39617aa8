/*
 * Builds at class load a table indexed by OrderPageType ordinal. Each value is the case number a
 * switch over the enum uses.
 */
package app.orders.view;

import app.order.model.OrderPageType;

// Ordinal lookup table for switches over OrderViewType.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$ordertype$OrderViewType;

    static {
        // The array has one slot per enum constant. A constant not listed keeps 0, which matches
        // no case, so such a switch falls to its default.
        int[] mapping = new int[OrderPageType.values().length];
        try {
            // NoSuchFieldError is caught per constant. If one named constant is missing at run
            // time, only its entry is skipped and the table is still built.
            mapping[OrderPageType.OrderCallCodeView.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderPageType.OrderDetailView.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderPageType.OrderEmptyView.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderPageType.Unknown.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ordertype$OrderViewType = mapping;
    }
}
