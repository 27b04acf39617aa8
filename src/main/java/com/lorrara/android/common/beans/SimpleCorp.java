/*
 * Describes a corp: its name, namespace, status, opening times, always-open and feature flags, and
 * the payment methods it includes as strings. getPayment turns that string list into an int bit
 * mask on the stored payment field, and every other method only gets or sets a field.
 */
package com.lorrara.android.common.beans;

import java.util.Iterator;
import java.util.List;

public class SimpleCorp extends ApiBean {
    private static final long serialVersionUID = 5167059059036756660L;

    protected boolean alwaysOpen;
    private List<String> includedPayments;
    protected String name;
    protected String namespace;
    protected List<CorpOpeningTime> openingTimeList;
    private int payment;
    protected String status;
    private boolean useCloset;
    private boolean useSpecialAccount;

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }

    public List<CorpOpeningTime> getOpeningTimeList() {
        return openingTimeList;
    }

    /**
     * ORs 4 into payment for each "alipay" and 2 for each "openWechat", ignoring other strings and
     * keeping any bits already set by setPayment or by parsing. Because OR can be repeated,
     * calling it again returns the same value; for example, ["alipay","openWechat"] starting from
     * 0 gives 6. includedPayments must be non-null before the call.
     */
    public int getPayment() {
        Iterator<String> it = includedPayments.iterator();
        while (it.hasNext()) {
            String payment = it.next();
            if ("alipay".equals(payment)) {
                this.payment |= 4;
            } else if ("openWechat".equals(payment)) {
                this.payment |= 2;
            }
        }
        return this.payment;
    }

    public String getStatus() {
        return status;
    }

    public boolean isAlwaysOpen() {
        return alwaysOpen;
    }

    /**
     * Returns the raw string list that getPayment reads.
     */
    public List<String> isIncludedPayments() {
        return includedPayments;
    }

    public boolean isUseCloset() {
        return useCloset;
    }

    public boolean isUseSpecialAccount() {
        return useSpecialAccount;
    }

    public void setAlwaysOpen(boolean alwaysOpen) {
        this.alwaysOpen = alwaysOpen;
    }

    public void setIncludedPayments(List<String> includedPayments) {
        this.includedPayments = includedPayments;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setOpeningTimeList(List<CorpOpeningTime> openingTimeList) {
        this.openingTimeList = openingTimeList;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUseCloset(boolean useCloset) {
        this.useCloset = useCloset;
    }

    public void setUseSpecialAccount(boolean useSpecialAccount) {
        this.useSpecialAccount = useSpecialAccount;
    }
}
