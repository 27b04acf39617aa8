package com.lorrara.android.common.utils;

import enums.EntryList;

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

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EntryList $ENTRIES = AppLog.enumEntries(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
