/*
 * Contact kinds. ContactTypeCompanion.fromValue matches numbers to ordinals, so 2 gives Email and
 * 5 gives UnKnown, and reordering the constants changes this mapping.
 */
package app.order.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ContactType {
    UnKnown,
    Mobile,
    Email;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ContactTypeCompanion Companion = new ContactTypeCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
