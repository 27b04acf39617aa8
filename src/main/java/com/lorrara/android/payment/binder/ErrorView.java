/*
 * Empty BaseBean subclass with no fields or methods of its own.
 */
package com.lorrara.android.payment.binder;

import com.lorrara.android.common.beans.BaseBean;

public class ErrorView extends BaseBean {
}
