package com.lorrara.android.common.beans;

/**
 * The data of BalanceResponse (BillApiRequest's balance call); no caller reads a field of it.
 */
public class BalanceWrapper extends BaseBean {
}
