/*
 * Two display-name kinds, UnKnown and Nickname, exposed as a Kotlin EnumEntries list in
 * declaration order.
 */
package app.order.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisplayNameType {
    UnKnown,
    Nickname;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
