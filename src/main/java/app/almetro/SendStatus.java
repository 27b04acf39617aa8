/*
 * Two-state enum, Exist or Sent, exposing a Companion instance and an EnumEntries list built once
 * from values().
 */
package app.almetro;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SendStatus {
    Exist,
    Sent;

    public static final AlmeTroTypes Companion = new AlmeTroTypes();
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
