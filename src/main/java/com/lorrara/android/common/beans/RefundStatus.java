/*
 * Lists four refund states and exposes them through getEntries, a Kotlin EnumEntries list built
 * once from values() when the enum class loads; the Companion instance is also created at load.
 */
package com.lorrara.android.common.beans;

import kotlin.enums.EnumEntries;
import app.ui6.AppLog;

public enum RefundStatus {
    AllRefund,
    PartialRefund,
    Paid,
    NeedPolling;

    private static final String STR_SUCCESS = "SUCCESS";
    private static final int SUCCESS = 2;
    private static final String TYPE_DISCOUNT = "DISCOUNT";
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final RefundStatusCompanion Companion = new RefundStatusCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
