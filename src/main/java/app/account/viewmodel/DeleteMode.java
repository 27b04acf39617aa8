/*
 * Three modes for the delete flow; getEntries returns a list of them built once at class load.
 */
package app.account.viewmodel;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum DeleteMode {
    Delete,
    RESTORE_FROM_U,
    RESTORE_FROM_C;

    public static EnumEntries getEntries() {
        return entries;
    }
    static private final EnumEntries entries = EnumEntriesKt.enumEntries(DeleteMode.values());
}
