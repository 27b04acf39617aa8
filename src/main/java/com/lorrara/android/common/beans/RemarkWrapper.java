/*
 * Carries a list of DishRemark entries together with a maximum remark length; the length is only
 * stored here and nothing in this class enforces it.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class RemarkWrapper extends BaseBean {

    private int maxRemarkLength;
    /**
     * Package-private rather than private, so classes in this package can reach the list without
     * the accessors.
     */
    List<DishRemark> remarkList;

    public int getMaxRemarkLength() {
        return maxRemarkLength;
    }

    public List<DishRemark> getRemarkList() {
        return remarkList;
    }

    public void setMaxRemarkLength(int maxRemarkLength) {
        this.maxRemarkLength = maxRemarkLength;
    }

    public void setRemarkList(List<DishRemark> remarkList) {
        this.remarkList = remarkList;
    }
}
