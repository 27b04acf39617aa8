/*
 * Holds a personal-balance permission flag, a layout string and lists of ByClient and RfidTempCard
 * entries, exposed through plain getters and setters with no derived values.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class MineBean extends BaseBean {
    /**
     * Starts false until set, so an object that never receives it reports personal balance as not
     * allowed.
     */
    private boolean allowUsePersonalBalance;
    private List<ByClient> byClient;
    private String myLayout;
    private List<RfidTempCard> rfidTempCardList;

    public List<ByClient> getByClient() {
        return this.byClient;
    }

    public String getMyLayout() {
        return this.myLayout;
    }

    public List<RfidTempCard> getRfidTempCardList() {
        return this.rfidTempCardList;
    }

    public boolean isAllowUsePersonalBalance() {
        return this.allowUsePersonalBalance;
    }

    public void setAllowUsePersonalBalance(boolean allowUsePersonalBalance) {
        this.allowUsePersonalBalance = allowUsePersonalBalance;
    }

    public void setByClient(List<ByClient> byClient) {
        this.byClient = byClient;
    }

    public void setMyLayout(String myLayout) {
        this.myLayout = myLayout;
    }

    public void setRfidTempCardList(List<RfidTempCard> rfidTempCardList) {
        this.rfidTempCardList = rfidTempCardList;
    }
}
