package app.cart;

import app.ui6.AppLog;

import kotlin.enums.EnumEntries;

public enum OrderItemKind {
    Menu,
    Cart,
    Product;

    /**
     * Computed once at class load from values(), in declaration order.
     */
    private static final EnumEntries entries = AppLog.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
