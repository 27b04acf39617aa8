/*
 * Three join modes in the fixed order Join, RegisterAndJoin, RegisterAndJoinByCafeteria;
 * getEntries returns one list built once from values().
 */
package app.di;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JoinMode {
    Join,
    RegisterAndJoin,
    RegisterAndJoinByCafeteria;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
