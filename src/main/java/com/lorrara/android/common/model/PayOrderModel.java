package com.lorrara.android.common.model;

import com.lorrara.android.common.beans.PayItemModel;

import java.io.Serializable;
import java.util.List;

/** An order to pay as the pay selector shows it: the part left to a third-party payment and the parts already covered. */
public class PayOrderModel implements Serializable {
    private int thirdPay;
    private List<PayItemModel> payItemModelList;

    public PayOrderModel(int thirdPay, List<PayItemModel> payItemModelList) {
        this.thirdPay = thirdPay;
        this.payItemModelList = payItemModelList;
    }

    /** In cents. */
    public int getThirdPay() {
        return thirdPay;
    }

    public List<PayItemModel> getPayItemModelList() {
        return payItemModelList;
    }
}
