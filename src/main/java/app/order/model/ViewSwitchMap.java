/*
 * Two switch lookup tables. MenuTab ordinals map Menu to 1 and Cart to 2, and OrderItemKind
 * ordinals map Menu, Cart and Product to 1 through 3.
 */
package app.order.model;

import app.cart.OrderItemKind;
import app.settings.MenuTab;

public abstract class ViewSwitchMap {
    public static final int[] $SwitchMap$tab$OrderTab;
    public static final int[] $SwitchMap$nav$OrderPage;

    static {
        // Any constant not set here, or not resolvable at run time, keeps slot 0 and matches no
        // case.
        int[] is = new int[MenuTab.values().length];
        try {
            is[MenuTab.Menu.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MenuTab.Cart.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tab$OrderTab = is;
        int[] is1 = new int[OrderItemKind.values().length];
        try {
            is1[OrderItemKind.Menu.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[OrderItemKind.Cart.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[OrderItemKind.Product.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nav$OrderPage = is1;
    }
}
