/*
 * Lists five navigation targets and builds their entries list once from values() for getEntries to
 * return.
 */
package app.ui4;

import app.ui6.AppLog;
import kotlin.enums.EnumEntries;

public enum NavDestination {
    Home,
    Proxy,
    OldBff,
    NewBff,
    Pod;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
