package app.calendar;

import app.ui6.AppLog;

import kotlin.enums.EnumEntries;

public enum PressState {
    Pressed,
    Idle;

    /**
     * Built once when the class loads, from values(), so the entries keep declaration order.
     */
    private static final EnumEntries entries = AppLog.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
