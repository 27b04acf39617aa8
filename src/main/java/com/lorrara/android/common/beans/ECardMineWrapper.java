/*
 * Plain bean carrying two balance flags, allowUsePersonalBalance and autoConsumeUserBalance, plus
 * a ByClient value; the flags default to false and byClient to null until their setters run.
 */
package com.lorrara.android.common.beans;

public class ECardMineWrapper extends BaseBean {
    private boolean allowUsePersonalBalance;
    private boolean autoConsumeUserBalance;
    /**
     * getByClient returns this stored reference as it is, with no copy or null check.
     */
    private ByClient byClient;

    public ByClient getByClient() {
        return this.byClient;
    }

    public boolean isAllowUsePersonalBalance() {
        return this.allowUsePersonalBalance;
    }

    public boolean isAutoConsumeUserBalance() {
        return this.autoConsumeUserBalance;
    }

    public void setAllowUsePersonalBalance(boolean allowUsePersonalBalance) {
        this.allowUsePersonalBalance = allowUsePersonalBalance;
    }

    public void setAutoConsumeUserBalance(boolean autoConsumeUserBalance) {
        this.autoConsumeUserBalance = autoConsumeUserBalance;
    }

    public void setByClient(ByClient byClient) {
        this.byClient = byClient;
    }
}
