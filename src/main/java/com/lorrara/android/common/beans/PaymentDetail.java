/*
 * Breaks a payment into special-account items, subsidy items and a balance in cents. The two list
 * getters never return null.
 */
package com.lorrara.android.common.beans;

import java.util.ArrayList;
import java.util.List;

public class PaymentDetail extends BaseBean {
    private List<PaymentItemModel> specialAccountDetailList;
    private List<PaymentItemModel> subsidyDetailList;
    /**
     * Defaults to 0 when unset.
     */
    private int lorraraBalanceInCent;

    public int getLorraraBalanceInCent() {
        return lorraraBalanceInCent;
    }

    /**
     * If the list is null, this creates an empty ArrayList and stores it, so items a caller adds
     * to the returned list stay in this object. Setting null resets the field, and the next get
     * creates a fresh empty list.
     */
    public List<PaymentItemModel> getSpecialAccountDetailList() {
        if (specialAccountDetailList == null) {
            specialAccountDetailList = new ArrayList<>();
        }
        return specialAccountDetailList;
    }

    public List<PaymentItemModel> getSubsidyDetailList() {
        if (subsidyDetailList == null) {
            subsidyDetailList = new ArrayList<>();
        }
        return subsidyDetailList;
    }

    public void setLorraraBalanceInCent(int lorraraBalanceInCent) {
        this.lorraraBalanceInCent = lorraraBalanceInCent;
    }

    public void setSpecialAccountDetailList(List<PaymentItemModel> specialAccountDetailList) {
        this.specialAccountDetailList = specialAccountDetailList;
    }

    public void setSubsidyDetailList(List<PaymentItemModel> subsidyDetailList) {
        this.subsidyDetailList = subsidyDetailList;
    }
}
