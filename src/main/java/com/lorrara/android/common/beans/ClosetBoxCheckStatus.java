/*
 * Reports, for one corp order id, which integer entries are in the failed list and which are in
 * the opened list, along with a long update time; lists are stored as given and stay null if never
 * set.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class ClosetBoxCheckStatus extends BaseBean {
    private int corpOrderId;
    private List<Integer> failed;
    private List<Integer> opened;
    private long updateTime;

    public int getCorpOrderId() {
        return this.corpOrderId;
    }

    public List<Integer> getFailed() {
        return this.failed;
    }

    public List<Integer> getOpened() {
        return this.opened;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setCorpOrderId(int corpOrderId2) {
        this.corpOrderId = corpOrderId2;
    }

    public void setFailed(List<Integer> failed2) {
        this.failed = failed2;
    }

    public void setOpened(List<Integer> opened2) {
        this.opened = opened2;
    }

    public void setUpdateTime(long updateTime2) {
        this.updateTime = updateTime2;
    }
}
