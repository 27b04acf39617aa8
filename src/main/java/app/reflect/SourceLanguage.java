/*
 * Two constants, JAVA and KOTLIN, with their entries cached as an EnumEntries list.
 */
package app.reflect;

import app.ui6.AppLog;
import kotlin.enums.EnumEntries;

public enum SourceLanguage {
    JAVA,
    KOTLIN;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
