/*
 * Builds a table indexed by OrderItemKind ordinal that maps Menu to 1, Cart to 2 and Product to 3;
 * every other slot stays 0.
 */
package app.cart2;

import app.cart.OrderItemKind;

public abstract class MenuTabSwitchMap {

    public static final int[] $SwitchMap$app$nav$PageType;

    static {
        int[] iArr = new int[OrderItemKind.values().length];
        // A NoSuchFieldError at runtime leaves this slot at 0 instead of failing class
        // initialization.
        try {
            iArr[OrderItemKind.Menu.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OrderItemKind.Cart.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OrderItemKind.Product.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$nav$PageType = iArr;
    }
}
