package com.lorrara.android.common.beans;

/**
 * The Companion object of the RefundStatus enum; no caller reads a member of it.
 */
public final class RefundStatusCompanion {
}
