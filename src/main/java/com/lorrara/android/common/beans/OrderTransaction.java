/*
 * Holds one payment transaction for an order: the paid-by-account list, a legacy
 * UnifiedPaymentInfo, the order amounts, the allowed methods and a status. OrderNeedPayInfo reads
 * the legacy payment info, the account list and the order together to build its price rows.
 * needPay is the only method here with logic: it decides from the order's unpaid amounts.
 */
package com.lorrara.android.common.beans;

import app.bill.convert.CommonUtils;

import java.util.List;

public class OrderTransaction extends BaseBean {

    /**
     * Status constants differ in case ("FAILED" versus "Finished"), so callers comparing status
     * must use these exact values.
     */
    public static final String STATUS_FAILED        = "FAILED";
    public static final String STATUS_FINISHED      = "Finished";
    public static final String STATUS_PENDING       = "Pending";
    public static final String STATUS_SUCCESS       = "SUCCESS";
    public static final String STATUS_SUCCESSFUL    = "SUCCESSFUL";
    private List<AccountPaidAmount> accountPaidAmountList;
    /**
     * Read by every OrderNeedPayInfo factory that takes a transaction, both for recharge amount
     * and for special-account and balance rows.
     */
    private UnifiedPaymentInfo legacyPaymentMethod;
    private OrderPayInfo order;
    private List<String>   paymentMethodList;
    private String         status;
    private boolean        useLegacyPaymentMethod;

    public List<AccountPaidAmount> getAccountPaidAmountList() { return accountPaidAmountList; }

    public UnifiedPaymentInfo getLegacyPaymentMethod() { return legacyPaymentMethod; }

    public OrderPayInfo getOrder() { return order; }

    public List<String> getPaymentMethodList() { return paymentMethodList; }

    public String getStatus() { return status; }

    public boolean isUseLegacyPaymentMethod() { return useLegacyPaymentMethod; }

    public boolean needPay() {
        // Returns false when order is null; otherwise it is true only when the default unpaid
        // amount is above zero, e.g. 500 gives true and 0 gives false.
        return this.order != null&&CommonUtils.findDefaultBillAmount(order.getTotalUnpaidAmountList()).getAmount()>0;
    }

    public void setAccountPaidAmountList(List<AccountPaidAmount> accountPaidAmountList) { this.accountPaidAmountList = accountPaidAmountList; }

    public void setLegacyPaymentMethod(UnifiedPaymentInfo legacyPaymentMethod) { this.legacyPaymentMethod = legacyPaymentMethod; }

    public void setOrder(OrderPayInfo order) { this.order = order; }

    public void setPaymentMethodList(List<String> paymentMethodList) { this.paymentMethodList = paymentMethodList; }

    public void setStatus(String status) { this.status = status; }

    public void setUseLegacyPaymentMethod(boolean useLegacyPaymentMethod) { this.useLegacyPaymentMethod = useLegacyPaymentMethod; }
}
