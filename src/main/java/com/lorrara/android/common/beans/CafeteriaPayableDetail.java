/*
 * Breaks a payable amount down by funding source: the user's balance and the part of it used, a
 * special-account total with its items, and a subsidy total with its items, all in cents.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class CafeteriaPayableDetail extends BaseBean {

    // 余额(单位分)
    private int balanceInCent;
    // 使用余额支付的金额
    private int balancePayableAmountInCent;
    /**
     * Total in cents drawn from special accounts; the per-account entries are in
     * specialAccountPayableList.
     */
    private int specialAccountPayableAmountInCent;
    /**
     * Each item carries its own amount in cents; this class does not check that they add up to the
     * total above.
     */
    private List<CafeteriaPayableItem> specialAccountPayableList;
    /**
     * Subsidy total in cents, paired with subsidyPayableList in the same way as the
     * special-account fields.
     */
    private int subsidyPayableAmountInCent;
    private List<CafeteriaPayableItem> subsidyPayableList;

    /**
     * This is the balance held, as distinct from balancePayableAmountInCent, which is the part of
     * the balance applied to this payment.
     */
    public int getBalanceInCent() {
        return balanceInCent;
    }

    public int getBalancePayableAmountInCent() {
        return balancePayableAmountInCent;
    }

    public int getSpecialAccountPayableAmountInCent() {
        return specialAccountPayableAmountInCent;
    }

    public List<CafeteriaPayableItem> getSpecialAccountPayableList() {
        return specialAccountPayableList;
    }

    public int getSubsidyPayableAmountInCent() {
        return subsidyPayableAmountInCent;
    }

    public List<CafeteriaPayableItem> getSubsidyPayableList() {
        return subsidyPayableList;
    }

    public void setBalanceInCent(int balanceInCent) {
        this.balanceInCent = balanceInCent;
    }

    public void setBalancePayableAmountInCent(int balancePayableAmountInCent) {
        this.balancePayableAmountInCent = balancePayableAmountInCent;
    }

    public void setSpecialAccountPayableAmountInCent(int specialAccountPayableAmountInCent) {
        this.specialAccountPayableAmountInCent = specialAccountPayableAmountInCent;
    }

    public void setSpecialAccountPayableList(List<CafeteriaPayableItem> specialAccountPayableList) {
        this.specialAccountPayableList = specialAccountPayableList;
    }

    public void setSubsidyPayableAmountInCent(int subsidyPayableAmountInCent) {
        this.subsidyPayableAmountInCent = subsidyPayableAmountInCent;
    }

    public void setSubsidyPayableList(List<CafeteriaPayableItem> subsidyPayableList) {
        this.subsidyPayableList = subsidyPayableList;
    }

}
