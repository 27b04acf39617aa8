/*
 * Two login modes; the entries list is built once from values() and cached.
 */
package app.invitation;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LoginType {
    LoginU,
    RegisterU;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
