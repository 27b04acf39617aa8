package com.lorrara.android.payment;

import app.balance.BillApiRequest;
import app.balance.BillDetailRequestParams;
import app.bill.convert.BillConvertersKt;
import app.ui5.PopupComposablesKt;

import com.lorrara.android.common.api.responses.ChargeDetailResponse;
import com.lorrara.android.common.api.responses.OrderDetailResponse;
import com.lorrara.android.common.beans.BillDetailModel;
import com.lorrara.android.common.beans.BillModel;
import com.lorrara.android.common.beans.OrderDetail;

import app.di.ApiHolder;

import io.reactivex.Single;

/** The legacy bill pages' payment requests. */
public final class PaymentObject {
    private PaymentObject() {
    }

    /** A bill's charge detail at url (the bill's ids as params give them), answered as a charge. */
    public static Single getChargeDetail(String url, BillDetailRequestParams params) {
        return PopupComposablesKt.createSuffixFlowOnce(new BillApiRequest(), url, params)
                .map(response -> BillConvertersKt.toChargeModel(((ChargeDetailResponse) response).getData()));
    }

    /** A subsidy deduction's detail (/payment/subsidydeductdetail), answered as a charge. */
    public static Single getDeductDetail(BillModel bill) {
        return getChargeDetail("/payment/subsidydeductdetail", new BillDetailRequestParams(bill, 2));
    }

    /**
     * A legacy bill's order (/payment/transOrder, by the bill's order reference): the model keeps
     * the order, and the answer is the order page's model of it.
     */
    public static Single getOrderDetail(BillDetailModel model) {
        return PopupComposablesKt.createSuffixFlowOnce(new BillApiRequest(), "/payment/transOrder", new ApiHolder(model, 26))
                .map(response -> {
                    OrderDetail order = ((OrderDetailResponse) response).getData();
                    model.setTransOrder(order);
                    return BillConvertersKt.toBillOrderDetailModel(order);
                });
    }
}
