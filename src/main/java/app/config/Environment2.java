/*
 * Two environment constants, each carrying a lowercase string returned by getValue. getEntries
 * exposes a Kotlin EnumEntries list built once from values().
 */
package app.config;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Environment2 {
    Sandbox("sandbox"),
    Prod("prod");

private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
private final String value;

public static final EnumEntries getEntries() {
    return $ENTRIES;
}

private Environment2(String str) {
    this.value = str;
}

public final String getValue() {
    return this.value;
}
}
