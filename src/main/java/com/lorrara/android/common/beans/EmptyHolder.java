/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.lorrara.android.common.beans;

public final class EmptyHolder {}
