package com.lorrara.android.common.beans;

/**
 * A saved address of the account (UserAccount.addressList); no caller reads a field of it.
 */
public class UserAddress extends BaseBean {
}
