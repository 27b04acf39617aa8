/*
 * Event kinds, each with a fixed integer code returned by getValue: Unknown is -1 and the rest are
 * 1 to 3. Entries are exposed as Kotlin EnumEntries, next to one companion instance.
 */
package app.lorrara.model;

import kotlin.enums.EnumEntries;

import app.ui6.AppLog;

public enum CodeEvent {
	
    Unknown(-1),
    BrivoRaSecretUpdated(1),
    BrivoRaUsed(2),
    LorraraNeedPay(3);

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final CodeEventCompanion Companion = new CodeEventCompanion();
    private final int value;

    CodeEvent(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
