/*
 * Four order page kinds, each carrying an int code equal to its ordinal, exposed as a Kotlin
 * EnumEntries list.
 */
package app.order.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderPageType {
    Unknown(0),
    OrderCallCodeView(1),
    OrderDetailView(2),
    OrderEmptyView(3);
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Stored apart from the ordinal, so getValue keeps its number even if constants are reordered.
     */
    private final int value;

    private OrderPageType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
