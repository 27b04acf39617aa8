/*
 * Lists group-level error codes, each carrying a fixed integer exposed through ValueCode.
 */
package app.cart;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum GroupErrorCode implements ValueCode {
    GroupRemoved(0),
    GroupLimit(1),
    /**
     * Integer.MAX_VALUE keeps Unknown clear of the zero-based codes of the real errors.
     */
    Unknown(Integer.MAX_VALUE);
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    public static EnumEntries getEntries() {
        return entries;
    }

    GroupErrorCode(int v) {
        value = v;
    }

    @Override
    public int getValue() {
        return value;
    }
}
