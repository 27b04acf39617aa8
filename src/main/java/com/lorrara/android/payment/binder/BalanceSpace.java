/*
 * Declares no members of its own; everything comes from BaseBean.
 */
package com.lorrara.android.payment.binder;

import com.lorrara.android.common.beans.BaseBean;

public class BalanceSpace extends BaseBean {//余额
}
