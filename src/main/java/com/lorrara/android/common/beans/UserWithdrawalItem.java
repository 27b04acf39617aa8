/*
 * Describes one refund line of a withdrawal: a result code, a description, a trade number and
 * type, two cent amounts and an optional WithdrawalTransaction. The trade number and type getters
 * fall back to the attached transaction when their own field is empty, and they cache what they
 * read. Readers such as WithDrawalItem therefore see the transaction's data without it being
 * copied in first.
 */
package com.lorrara.android.common.beans;

import android.text.TextUtils;

public class UserWithdrawalItem extends BaseBean {

    private String code;
    private String description;
    private String tradeNumber;
    private String tradeType;
    private int refundResultAmountInCent;
    private int toRefundAmountInCent;
    private WithdrawalTransaction tx;
    private boolean isLast;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public int getRefundResultAmountInCent() {
        return refundResultAmountInCent;
    }

    public int getToRefundAmountInCent() {
        return toRefundAmountInCent;
    }

    public String getTradeNumber() {
        // TextUtils.isEmpty treats null and "" alike. In that case tx must already be set through
        // setTx, and the value read from it is stored so later calls skip the lookup.
        if (TextUtils.isEmpty(tradeNumber)) {
            tradeNumber = tx.getTradeNumber();
        }
        return tradeNumber;
    }

    public String getTradeType() {
        // Uses the same fallback and caching as getTradeNumber, but reads
        // WithdrawalTransaction.getTradeType.
        if (TextUtils.isEmpty(tradeType)) {
            tradeType = tx.getTradeType();
        }
        return tradeType;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setRefundResultAmountInCent(int refundResultAmountInCent) {
        this.refundResultAmountInCent = refundResultAmountInCent;
    }

    public void setToRefundAmountInCent(int toRefundAmountInCent) {
        this.toRefundAmountInCent = toRefundAmountInCent;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTx(WithdrawalTransaction tx) {
        this.tx = tx;
    }

}
