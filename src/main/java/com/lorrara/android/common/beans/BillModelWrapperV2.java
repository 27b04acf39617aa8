package com.lorrara.android.common.beans;

import java.util.List;

/**
 * Groups one page of NewBill entries with a hasMore flag and a pageToken string, instead of the
 * unique id that the older wrappers carry.
 */
public class BillModelWrapperV2 extends BaseBean {
    /**
     * Null until set; hasMore reads false when it is not set.
     */
    private List<NewBill> bills;
    private boolean hasMore;
    private String pageToken;

    public List<NewBill> getBills() {
        return this.bills;
    }

    public String getPageToken() {
        return this.pageToken;
    }

    public boolean isHasMore() {
        return this.hasMore;
    }

    public void setBills(List<NewBill> list) {
        this.bills = list;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

}
