/*
 * Defines two press states, Pressed and Idle. Their EnumEntries list is built once from values()
 * and returned by getEntries.
 */
package app.calendar;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PressState {
    Pressed,
    Idle;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
