/*
 * Builds the legacy footer's price strings for an order: total, corporate-paid and user-paid. from
 * chooses the source with two tests: whether baseOrder is a CorpOrderUser, and whether it uses
 * legacy pay. Legacy pay reads preformatted strings from the order or from corpOrderUser. The
 * other path computes amounts from orderTransaction and formats them with StringUtils.formatPrice.
 * Any price that is not set stays null.
 */
package com.lorrara.android.common.beans;

import app.bill.convert.CommonUtils;

import com.lorrara.android.common.utils.StringUtils;

public class OrderFooterInfo extends BaseBean {

    private String corpPaidPrice;
    private String paidPrice;
    private String totalPrice;
    private String userPaidPrice;

    /**
     * Example for the non-legacy path: a default payable amount of 3000 with subsidy payments
     * summing to 1000 gives userAmount 2000, and with showPrice on, the total and corporate prices
     * are formatted from 3000 and 1000. A subsidy of 0 leaves the corporate price null, and a
     * subsidy at or above the total leaves the user price null.
     */
    public static OrderFooterInfo from(BaseOrder baseOrder, OrderTransaction orderTransaction, CorpOrderUser corpOrderUser) {

        OrderFooterInfo orderFooterInfo = new OrderFooterInfo();

        // When baseOrder is itself a CorpOrderUser, its own fetch methods supply the legacy
        // figures and the corpOrderUser argument is not read.
        if (baseOrder instanceof CorpOrderUser) {
            if (baseOrder.isLegacyPay()) {
                if (baseOrder.isShowPrice()) {
                    orderFooterInfo.setTotalPrice(baseOrder.fetchTotalPrice());
                    orderFooterInfo.setCorpPaidPrice(baseOrder.fetchCorpPaidPrice());
                }
                orderFooterInfo.setUserPaidPrice(baseOrder.fetchPaidUserToLorraraPrice());
            } else {
                BillAmount defaultBillAmount = CommonUtils.findDefaultBillAmount(orderTransaction.getOrder().getTotalPayableAmountList());
                int subsidyAmount = CommonUtils.sumSubsidyPaidAmount(orderTransaction.getAccountPaidAmountList());
                int userAmount = defaultBillAmount.getAmount() - subsidyAmount;
                if (orderTransaction.getOrder().isShowPrice()) {
                    orderFooterInfo.setTotalPrice(StringUtils.formatPrice(defaultBillAmount.getAmount()));
                    if (subsidyAmount > 0) {
                        orderFooterInfo.setCorpPaidPrice(StringUtils.formatPrice(subsidyAmount));
                    }
                }
                if (userAmount > 0) {
                    orderFooterInfo.setUserPaidPrice(StringUtils.formatPrice(userAmount));
                }
            }
        } else {
            // Here the legacy user price always comes from corpOrderUser, and the corporate price
            // does too when prices are shown, so corpOrderUser must be non-null on this branch.
            if (baseOrder.isLegacyPay()) {
                if (baseOrder.isShowPrice()) {
                    orderFooterInfo.setTotalPrice(baseOrder.fetchTotalPrice());
                    orderFooterInfo.setCorpPaidPrice(corpOrderUser.fetchCorpPaidPrice());
                }
                orderFooterInfo.setUserPaidPrice(corpOrderUser.fetchPaidUserToLorraraPrice());
            } else {
                BillAmount defaultBillAmount = CommonUtils.findDefaultBillAmount(orderTransaction.getOrder().getTotalPayableAmountList());
                int subsidyAmount = CommonUtils.sumSubsidyPaidAmount(orderTransaction.getAccountPaidAmountList());
                int userAmount = defaultBillAmount.getAmount() - subsidyAmount;
                if (orderTransaction.getOrder().isShowPrice()) {
                    orderFooterInfo.setTotalPrice(StringUtils.formatPrice(defaultBillAmount.getAmount()));
                    if (subsidyAmount > 0) {
                        orderFooterInfo.setCorpPaidPrice(StringUtils.formatPrice(subsidyAmount));
                    }
                }
                if (userAmount > 0) {
                    orderFooterInfo.setUserPaidPrice(StringUtils.formatPrice(userAmount));
                }
            }
        }
        return orderFooterInfo;
    }

    public String getCorpPaidPrice() {
        return corpPaidPrice;
    }

    public String getPaidPrice() {
        return paidPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getUserPaidPrice() {
        return userPaidPrice;
    }

    public void setCorpPaidPrice(String mCorpPaidPrice) {
        this.corpPaidPrice = mCorpPaidPrice;
    }

    public void setPaidPrice(String mPaidPrice) {
        this.paidPrice = mPaidPrice;
    }

    public void setTotalPrice(String mTotalPrice) {
        this.totalPrice = mTotalPrice;
    }

    public void setUserPaidPrice(String mUserPaidPrice) {
        this.userPaidPrice = mUserPaidPrice;
    }
}
