/*
 * Declares a BaseBean subtype with no fields or behaviour of its own.
 */
package com.lorrara.android.cart.binder;

import com.lorrara.android.common.beans.BaseBean;

public class CartDishRemarkHeader extends BaseBean {
}
