/*
 * Names three kinds of order item, Menu, Cart and Product, with their Kotlin entries list.
 */
package app.cart;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum OrderItemKind {
    Menu,
    Cart,
    Product;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
