/*
 * Eight constants, with getEntries() returning a Kotlin EnumEntries list built once from values().
 */
package com.lorrara.android.common.utils;

import kotlin.enums.EnumEntries;

import app.ui6.AppLog;

public enum AccountField {
    USER,
    PASSWORD,
    CODE,
    MOBILE,
    EMAIL,
    UNKNOWN,
    LOGGING,
    JOIN_SHOW;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
