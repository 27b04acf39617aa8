package com.lorrara.android.common.beans;

import java.util.List;

/**
 * Groups one page of BillV2 entries with a hasMore flag and a lastUniqueId string.
 */
public class BillWrapper extends BaseBean {
    private boolean hasMore;
    private String lastUniqueId;
    /**
     * Null until set; hasMore reads false when not set.
     */
    private List<BillV2> list;

    public String getLastUniqueId() {
        return this.lastUniqueId;
    }

    public List<BillV2> getList() {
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

    public void setList(List<BillV2> list) {
        this.list = list;
    }
}
