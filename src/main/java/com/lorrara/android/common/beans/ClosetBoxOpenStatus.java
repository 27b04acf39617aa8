/*
 * Pairs a list of integer box numbers with a long update time; the list reference is stored and
 * returned as is, and is null until set.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class ClosetBoxOpenStatus extends BaseBean {
    private List<Integer> boxNumberList;
    private long updateTime;

    public List<Integer> getBoxNumberList() {
        return this.boxNumberList;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setBoxNumberList(List<Integer> boxNumberList2) {
        this.boxNumberList = boxNumberList2;
    }

    public void setUpdateTime(long updateTime2) {
        this.updateTime = updateTime2;
    }
}
