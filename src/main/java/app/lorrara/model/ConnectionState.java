/*
 * The two connection states, Connected and UnConnected, exposed as Kotlin EnumEntries.
 */
package app.lorrara.model;

import kotlin.enums.EnumEntries;

import app.ui6.AppLog;

public enum ConnectionState {
    Connected,
    UnConnected;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
