/*
 * Holds one batch of NewMealPointBillModel records with a hasMore flag and a lastIdentifier
 * string, the shape of a page in a sequence of fetches.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class NewMealPointBillModelWrapper extends BaseBean {
    /**
     * Starts false, so a wrapper built without it reports no further records.
     */
    private boolean hasMore;

    private String lastIdentifier;

    private List<NewMealPointBillModel> list;

    public String getLastIdentifier() {
        return this.lastIdentifier;
    }

    public List<NewMealPointBillModel> getList() {
        return this.list;
    }

    public boolean isHasMore() {
        return this.hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setLastIdentifier(String lastIdentifier) {
        this.lastIdentifier = lastIdentifier;
    }

    public void setList(List<NewMealPointBillModel> list) {
        this.list = list;
    }
}
