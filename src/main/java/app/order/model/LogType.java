/*
 * Four log kinds exposed as a Kotlin EnumEntries list in declaration order, so LOG_ONLY_CLIENT has
 * ordinal 0.
 */
package app.order.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogType {
    LOG_ONLY_CLIENT,
    LOG_ONLY_USER,
    LOG_IN,
    LOG_OUT;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
