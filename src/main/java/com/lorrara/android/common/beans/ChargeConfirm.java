package com.lorrara.android.common.beans;

/**
 * The data of ChargeConfirmResponse (BillApiRequest's charge confirmation); no caller reads a field of it.
 */
public class ChargeConfirm extends BaseBean {
}
