/*
 * Pairs an action string with the payment parameters and the result that go with it; the three
 * ACTION_ constants are the action values this class defines.
 */
package com.lorrara.android.common.beans;

public class CafeteriaPayInfo extends BaseBean {

    public static final String ACTION_NEW_PAYMENT = "newPayment";
    public static final String ACTION_START_ALIPAY = "startAliPayApp";
    public static final String ACTION_START_WECHATPAY = "startWeChatPayApp";

    /**
     * Meant to hold one of the ACTION_ constants, but the setter accepts any string without
     * checking it.
     */
    private String action;
    private PayParams params;
    private CafeteriaPayResult result;

    public String getAction() {
        return action;
    }

    public PayParams getParams() {
        return params;
    }

    public CafeteriaPayResult getResult() {
        return result;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setParams(PayParams params) {
        this.params = params;
    }

    public void setResult(CafeteriaPayResult result) {
        this.result = result;
    }

}
