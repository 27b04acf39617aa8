/*
 * Three result statuses, each paired with a lowercase string from getValue: success, fail and
 * unknown. Entries are exposed as Kotlin EnumEntries.
 */
package app.lorrara.model;

import kotlin.enums.EnumEntries;

import app.ui6.AppLog;

public enum ResultStatus {
    Success("success"),
    Fail("fail"),
    Unknown("unknown");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    ResultStatus(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
