/*
 * Two call modes, with their constants cached once as a Kotlin EnumEntries list.
 */
package app.reflect;

import app.ui6.AppLog;
import kotlin.enums.EnumEntries;

public enum CallableMode {
    CALL_BY_NAME,
    POSITIONAL_CALL;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
