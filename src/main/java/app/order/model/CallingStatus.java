/*
 * Calling states, each carrying an int code that here equals its ordinal, 0 to 2. getValue returns
 * the code and getEntries returns the cached constant list.
 */
package app.order.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CallingStatus {
    UnKnown(0),
    Making(1),
    Calling(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    CallingStatus(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
