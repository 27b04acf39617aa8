/*
 * Lists item-level error codes, each with a fixed integer exposed through ValueCode.
 */
package app.cart;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ItemErrorCode implements ValueCode {
    ItemRemoved(0),
    ItemSoldOut(1),
    ItemLimit(2),
    ItemStock(3),
    /**
     * Unknown takes Integer.MAX_VALUE so it never collides with codes 0 to 3.
     */
    Unknown(Integer.MAX_VALUE);
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    public static EnumEntries getEntries() {
        return entries;
    }

    ItemErrorCode(int v) {
        value = v;
    }

    @Override
    public int getValue() {
        return value;
    }
}
