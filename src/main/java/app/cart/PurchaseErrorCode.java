/*
 * Lists purchase error codes for menu, section, product and SKU limits and stock plus meal points,
 * each exposing its integer through ValueCode.
 */
package app.cart;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PurchaseErrorCode implements ValueCode {
    MenuLimit(0),
    MenuStock(1),
    SectionLimit(2),
    SectionStock(3),
    ProductLimit(4),
    ProductStock(5),
    SKUSoldOut(6),
    SKULimit(7),
    SKUStock(8),
    MealPointInsufficient(9),
    /**
     * Unknown uses Integer.MAX_VALUE, outside the 0 to 9 range.
     */
    Unknown(Integer.MAX_VALUE);
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    public static EnumEntries getEntries() {
        return entries;
    }

    PurchaseErrorCode(int v) {
        value = v;
    }

    @Override
    public int getValue() {
        return value;
    }
}
