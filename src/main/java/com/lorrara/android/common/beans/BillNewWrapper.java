/*
 * Pairs a list of BillNew entries with a lastIdentifier string; unlike the other wrappers it has
 * no hasMore flag.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class BillNewWrapper extends BaseBean {
    private String lastIdentifier;
    /**
     * Null until setList is called.
     */
    private List<BillNew> list;

    public String getLastIdentifier() {
        return this.lastIdentifier;
    }

    public List<BillNew> getList() {
        return this.list;
    }

    public void setLastIdentifier(String lastIdentifier) {
        this.lastIdentifier = lastIdentifier;
    }

    public void setList(List<BillNew> list) {
        this.list = list;
    }
}
