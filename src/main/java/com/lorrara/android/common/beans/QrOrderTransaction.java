/*
 * One code-order transaction: an OrderPayInfo, a status string, and a list of AccountPaidAmount
 * entries. Every field stays null until it is set, and each getter returns the stored reference.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class QrOrderTransaction extends BaseBean {
    private OrderPayInfo order;
    private String status;
    private List<AccountPaidAmount> accountPaidAmountList;

    public List<AccountPaidAmount> getAccountPaidAmountList() {
        return accountPaidAmountList;
    }

    public OrderPayInfo getOrder() {
        return order;
    }

    public String getStatus() {
        return status;
    }

    public void setAccountPaidAmountList(List<AccountPaidAmount> accountPaidAmountList) {
        this.accountPaidAmountList = accountPaidAmountList;
    }

    public void setOrder(OrderPayInfo order) {
        this.order = order;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
