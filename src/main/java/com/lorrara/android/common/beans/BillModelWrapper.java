package com.lorrara.android.common.beans;

import java.util.List;

/**
 * Groups one page of BillModel entries with a hasMore flag and a lastUniqueId string.
 */
public class BillModelWrapper extends BaseBean {
    private boolean hasMore;
    private String lastUniqueId;
    /**
     * Null until set; hasMore reads false and lastUniqueId null when they are not set.
     */
    private List<BillModel> list;

    public String getLastUniqueId() {
        return this.lastUniqueId;
    }

    public List<BillModel> getList() {
        return this.list;
    }

    public boolean isHasMore() {
        return this.hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setLastUniqueId(String lastUniqueId) {
        this.lastUniqueId = lastUniqueId;
    }

    public void setList(List<BillModel> list) {
        this.list = list;
    }
}
