/*
 * Declares no fields or methods of its own.
 */
package com.lorrara.android.common.beans;

public class DishRemarkHeader extends BaseBean {
}
