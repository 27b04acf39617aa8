/*
 * Lists seven change kinds, each carrying an integer code 0 to 6 through ValueCode.
 */
package app.cart;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PriceChangeType implements ValueCode {
    SKUPriceChanged(0),
    AttributePriceChanged(1),
    SideDishPriceChanged(2),
    MealPointChanged(3),
    ProductNameChanged(4),
    GroupOrItemNameChanged(5),
    /**
     * Unlike the error-code enums there is no Unknown sentinel, so every code equals the
     * constant's declaration position.
     */
    NewGroup(6);
private final int value;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return entries;
    }

    PriceChangeType(int v) {
        value = v;
    }

    @Override
    public int getValue() {
        return value;
    }
}
