/*
 * Holds the amount, in cents, left for the outside payment, together with the item list. The only
 * constructor takes both. thirdPayInCent has no setter, so it is fixed after construction, while
 * the list can still be replaced.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class PrePayInfo extends BaseBean {
    private int thirdPayInCent;
    private List<PayItemModel> payItemModelList;

    public PrePayInfo(int thirdPayInCent, List<PayItemModel> payItemModelList) {
        this.thirdPayInCent = thirdPayInCent;
        this.payItemModelList = payItemModelList;
    }

    public List<PayItemModel> getPayItemModelList() {
        return payItemModelList;
    }

    public int getThirdPayInCent() {
        return thirdPayInCent;
    }

    public void setPayItemModelList(List<PayItemModel> payItemModelList) {
        this.payItemModelList = payItemModelList;
    }
}
