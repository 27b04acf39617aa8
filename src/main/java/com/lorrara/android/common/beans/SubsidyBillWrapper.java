/*
 * Pairs a list of SubsidyBill entries with a lastIdentifier string, and stores and returns both
 * exactly as given.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class SubsidyBillWrapper extends BaseBean {

    private String lastIdentifier;
    private List<SubsidyBill> list;

    public String getLastIdentifier() {
        return lastIdentifier;
    }

    /**
     * Returns the stored list itself, which may be null if it was never set.
     */
    public List<SubsidyBill> getList() {
        return list;
    }

    public void setLastIdentifier(String lastIdentifier) {
        this.lastIdentifier = lastIdentifier;
    }

    public void setList(List<SubsidyBill> list) {
        this.list = list;
    }
}
