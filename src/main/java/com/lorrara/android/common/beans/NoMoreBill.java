/*
 * Adds no fields or methods to BaseBean, so instances differ only by their type.
 */
package com.lorrara.android.common.beans;

public class NoMoreBill extends BaseBean {
}
