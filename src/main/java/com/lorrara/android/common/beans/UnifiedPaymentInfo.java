/*
 * Gathers a unified payment: totals in cents, paid state, included payment names, meal point and
 * wallet options, and a PaymentDetail with per-source breakdowns. setupPayment turns the included
 * payment names into the payment bit mask, and the two fetch methods sum PaymentDetail lists into
 * cent totals. getPaymentDetail creates an empty PaymentDetail on its first call and keeps it, so
 * after that the fetch methods no longer take their null branch.
 */
package com.lorrara.android.common.beans;

import app.ui5.CollectionUtils2;

import java.util.List;

public class UnifiedPaymentInfo extends BaseBean {
    private String uniqueId;
    private int totalPriceInCent;
    /**
     * Bit mask filled by setupPayment: 4 for "alipay" and 2 for "openWechat", the same bits that
     * ThirdPay.buildBaseData tests.
     */
    private int payment;
    private boolean paid;
    private List<String> includedPaymentList;
    private int unpaidUserToLorraraPriceInCent;

    private boolean useMealPoint;
    private List<MealPointPaymentItemModel> mealPointList;
    private List<ThirdPay> thirdPartyWalletList;
    private boolean showPrice;

    private int userNeedRechargePriceInCent;

    private PaymentDetail paymentDetail;

    private boolean useSpecialAccount;

    /**
     * Reads the field directly rather than calling getPaymentDetail, so no PaymentDetail is
     * created here. Returns 0 for a null detail or a null or empty subsidy list, and otherwise the
     * sum of each item's price; items of 300 and 200 give 500.
     */
    public int fetchCorpPaidPriceInCent() {
        if (paymentDetail == null) {
            return 0;
        }
        int paidByCorp = 0;
        List<PaymentItemModel> subsidyDetailList = paymentDetail.getSubsidyDetailList();
        if (CollectionUtils2.isEmpty(subsidyDetailList)) {
            return 0;
        }
        for (PaymentItemModel subsidyDetail : subsidyDetailList) {
            paidByCorp += subsidyDetail.getPriceInCent();
        }
        return paidByCorp;
    }

    /**
     * Sums the special account list the same way but without an emptiness check. An empty list
     * gives 0, while the list itself must be non-null whenever paymentDetail is set.
     */
    public int fetchSpecialAccountPaidInCent() {
        if (paymentDetail == null) {
            return 0;
        }
        int paidByFund = 0;
        List<PaymentItemModel> specialAccountDetailList = paymentDetail.getSpecialAccountDetailList();
        for (PaymentItemModel specialAccountDetail : specialAccountDetailList) {
            paidByFund += specialAccountDetail.getPriceInCent();
        }
        return paidByFund;
    }

    public List<String> getIncludedPaymentList() {
        return includedPaymentList;
    }

    public List<MealPointPaymentItemModel> getMealPointList() {
        return mealPointList;
    }

    public int getPayment() {
        return payment;
    }

    public PaymentDetail getPaymentDetail() {
        // Lazily creates and stores an empty PaymentDetail, so callers never get null.
        if (paymentDetail == null) {
            paymentDetail = new PaymentDetail();
        }
        return paymentDetail;
    }

    public List<ThirdPay> getThirdPartyWalletList() {
        return thirdPartyWalletList;
    }

    public int getTotalPriceInCent() {
        return totalPriceInCent;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public int getUnpaidUserToLorraraPriceInCent() {
        return unpaidUserToLorraraPriceInCent;
    }

    public int getUserNeedRechargePriceInCent() {
        return userNeedRechargePriceInCent;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    public boolean isUseMealPoint() {
        return useMealPoint;
    }

    public boolean isUseSpecialAccount() {
        return useSpecialAccount;
    }

    public void setIncludedPaymentList(List<String> includedPaymentList) {
        this.includedPaymentList = includedPaymentList;
    }

    public void setMealPointList(List<MealPointPaymentItemModel> mealPointList) {
        this.mealPointList = mealPointList;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public void setPaymentDetail(PaymentDetail paymentDetail) {
        this.paymentDetail = paymentDetail;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public void setThirdPartyWalletList(List<ThirdPay> thirdPartyWalletList) {
        this.thirdPartyWalletList = thirdPartyWalletList;
    }

    public void setTotalPriceInCent(int totalPriceInCent) {
        this.totalPriceInCent = totalPriceInCent;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUnpaidUserToLorraraPriceInCent(int unpaidUserToLorraraPriceInCent) {
        this.unpaidUserToLorraraPriceInCent = unpaidUserToLorraraPriceInCent;
    }

    public void setUseMealPoint(boolean useMealPoint) {
        this.useMealPoint = useMealPoint;
    }

    public void setUseSpecialAccount(boolean useSpecialAccount) {
        this.useSpecialAccount = useSpecialAccount;
    }

    public void setUserNeedRechargePriceInCent(int userNeedRechargePriceInCent) {
        this.userNeedRechargePriceInCent = userNeedRechargePriceInCent;
    }

    /**
     * ORs bits into the existing payment value, so repeated calls add nothing new and earlier bits
     * stay set; names other than the two listed are ignored. For example, ["alipay", "openWechat"]
     * on a payment of 0 gives 6. includedPaymentList must be non-null.
     */
    public void setupPayment() {
        for (String payType : includedPaymentList) {
            if ("alipay".equals(payType)) {
                payment |= 4;
            } else if ("openWechat".equals(payType)) {
                payment |= 2;
            }
        }
    }
}
