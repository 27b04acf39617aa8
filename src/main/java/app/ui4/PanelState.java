/*
 * Two panel positions, Closed and Open, with an entries list built once that getEntries returns.
 */
package app.ui4;

import app.ui6.AppLog;
import kotlin.enums.EnumEntries;

public enum PanelState {
    Closed,
    Open;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
