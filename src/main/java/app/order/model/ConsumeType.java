/*
 * Consumption kinds, each with an int code equal to its ordinal, 0 to 3. ConsumeTypeSwitchMap keys
 * its table by these constants' ordinals.
 */
package app.order.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ConsumeType {
    UnknownType(0),
    Standard(1),
    Custom(2),
    Fixed(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ConsumeType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
