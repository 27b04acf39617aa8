package app.order.model;

import nav.OrderPage;
import tab.OrderTab;

/**
 * Ordinal-indexed case numbers. Menu and Cart get 1 and 2 in both tables; Product is mapped only
 * in the page table, as 3.
 */
public abstract class ViewSwitchMap {
    public static final int[] $SwitchMap$tab$OrderTab;
    public static final int[] $SwitchMap$nav$OrderPage;

    static {
        int[] is = new int[OrderTab.values().length];
        try {
            is[OrderTab.Menu.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderTab.Cart.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tab$OrderTab = is;
        int[] is1 = new int[OrderPage.values().length];
        try {
            is1[OrderPage.Menu.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[OrderPage.Cart.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[OrderPage.Product.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nav$OrderPage = is1;
    }
}
