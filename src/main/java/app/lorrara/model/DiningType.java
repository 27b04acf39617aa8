/*
 * Two dining types, each paired with a fixed string returned by getValue; for example, DineIn
 * gives dineIn. Entries are exposed as Kotlin EnumEntries.
 */
package app.lorrara.model;

import kotlin.enums.EnumEntries;

import app.ui6.AppLog;

public enum DiningType {
    DineIn("dineIn"),
    Cafeteria("cafeteria");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    DiningType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
