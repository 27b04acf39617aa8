/*
 * Declares Small, Middle and Large with ordinals 0 to 2. getEntries returns a cached EnumEntries
 * built from values().
 */
package app.checkout.ui2;

import kotlin.enums.EnumEntries;

import app.ui6.AppLog;

public enum SizeVariant {
    Small,
    Middle,
    Large;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
