/*
 * Describes what a user owes for a cafeteria order: the total in cents, whether to show it, a
 * status code, the breakdown by funding source and how much must be recharged. The string
 * constants name payment channels and the int constants name the status codes.
 */
package com.lorrara.android.common.beans;

public class CafeteriaPayable extends BaseBean {

    /**
     * Payment channel names; no member of this class refers to them.
     */
    public static final String PAYMENT_WECHATPAYAPP = "weChatPayApp";
    public static final String PAYMENT_ALIPAYAPP = "aliPayApp";
    public static final String PAYMENT_LORRARA_PAY = "lorraraPay";
    public static final String PAYMENT_NEW_PAYMENT_METHOD = "newPaymentMethod";

    // 状态: 1-等待支付
    public static final int STATUS_WAITING_PAY = 1;
    // 状态: 2-支付中
    public static final int STATUS_PAYING = 2;
    // 状态: 3-已支付
    public static final int STATUS_SUCCESS = 3;
    // 状态: 4-支付失败
    public static final int STATUS_FAIL = 4;

    // 是否展示支付金额
    private boolean showAmount;
    // 应支付总金额,单位为分
    private int totalAmountInCent;
    // 状态
    private int status;
    // 待支付金额明细
    private CafeteriaPayableDetail payableDetail;
    // 需要充值金额,单位为分
    private int needRechargeAmountInCent;

    public int getNeedRechargeAmountInCent() {
        return needRechargeAmountInCent;
    }

    public CafeteriaPayableDetail getPayableDetail() {
        return payableDetail;
    }

    /**
     * Compare with the STATUS_ constants; an unset status reads as 0, which matches none of them.
     */
    public int getStatus() {
        return status;
    }

    /**
     * The amount is in cents, so 1250 stands for 12.50 in the main currency unit.
     */
    public int getTotalAmountInCent() {
        return totalAmountInCent;
    }

    public boolean isShowAmount() {
        return showAmount;
    }

    public void setNeedRechargeAmountInCent(int needRechargeAmountInCent) {
        this.needRechargeAmountInCent = needRechargeAmountInCent;
    }

    public void setPayableDetail(CafeteriaPayableDetail payableDetail) {
        this.payableDetail = payableDetail;
    }

    public void setShowAmount(boolean showAmount) {
        this.showAmount = showAmount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalAmountInCent(int totalAmountInCent) {
        this.totalAmountInCent = totalAmountInCent;
    }

}
