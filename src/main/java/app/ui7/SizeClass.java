/*
 * Three size tiers, Small, Middle and Large. getEntries returns them as a cached entries list.
 */
package app.ui7;

import kotlin.enums.EnumEntries;

import app.ui6.AppLog;

public enum SizeClass {
    Small, Middle, Large;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }
}
