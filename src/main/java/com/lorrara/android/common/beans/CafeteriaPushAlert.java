/*
 * Wraps a pushed cafeteria order alert: the page type it targets, the order payload and a flag
 * that tells whether to drop it.
 */
package com.lorrara.android.common.beans;

public class CafeteriaPushAlert extends BaseBean {

    private String pageType;
    private CafeteriaOrderPush data;
    /**
     * Reads false unless it is set, so a new alert is not marked for discarding.
     */
    private boolean shouldBeDiscarded;

    public CafeteriaOrderPush getData() {
        return data;
    }

    public String getPageType() {
        return pageType;
    }

    public boolean isShouldBeDiscarded() {
        return shouldBeDiscarded;
    }

    public void setData(CafeteriaOrderPush data) {
        this.data = data;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setShouldBeDiscarded(boolean shouldBeDiscarded) {
        this.shouldBeDiscarded = shouldBeDiscarded;
    }

}
