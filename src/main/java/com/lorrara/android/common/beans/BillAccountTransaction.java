package com.lorrara.android.common.beans;

import java.util.List;

/**
 * Groups one BillAccount with its BillAmount and a list of RefundDetail entries; BillDetailNew
 * keeps a list of these. All members only store and return values.
 */
public class BillAccountTransaction extends BaseBean {
    /**
     * Stays null unless it is set, so callers must handle a missing list as well as an empty one.
     */
    private List<RefundDetail> detailList;
    private BillAccount account;
    private BillAmount amount;

    public List<RefundDetail> getDetailList() {
        return detailList;
    }

    public BillAccount getAccount() {
        return account;
    }

    public BillAmount getAmount() {
        return amount;
    }

    public void setDetailList(List<RefundDetail> detailList) {
        this.detailList = detailList;
    }

    public void setAccount(BillAccount account) {
        this.account = account;
    }

    public void setAmount(BillAmount amount) {
        this.amount = amount;
    }
}
