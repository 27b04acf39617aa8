package app.config;

import common.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

public enum Environment2 {
    Sandbox("sandbox"),
    Prod("prod");

private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());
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
