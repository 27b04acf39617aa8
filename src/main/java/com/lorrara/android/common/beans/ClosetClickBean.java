/*
 * Names one closet by int id together with a list of integer box numbers, both passed through
 * plain accessors with no checks.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class ClosetClickBean extends BaseBean {
    private List<Integer> boxNumbers;
    private int closetId;

    public List<Integer> getBoxNumbers() {
        return this.boxNumbers;
    }

    public int getClosetId() {
        return this.closetId;
    }

    public void setBoxNumbers(List<Integer> boxNumbers2) {
        this.boxNumbers = boxNumbers2;
    }

    public void setClosetId(int closetId2) {
        this.closetId = closetId2;
    }
}
