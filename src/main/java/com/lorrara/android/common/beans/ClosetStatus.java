/*
 * Links one Closet to a map of BoxStatus values keyed by Integer.
 */
package com.lorrara.android.common.beans;

import java.util.HashMap;
import java.util.Map;

public class ClosetStatus extends BaseBean {
    private Closet closet;
    /**
     * Final and created eagerly, so never null; getStatusMap hands out this live map, so callers
     * fill and clear it in place.
     */
    private final Map<Integer, BoxStatus> statusMap = new HashMap();

    public Closet getCloset() {
        return this.closet;
    }

    public Map<Integer, BoxStatus> getStatusMap() {
        return this.statusMap;
    }

    public void setCloset(Closet closet2) {
        this.closet = closet2;
    }
}
