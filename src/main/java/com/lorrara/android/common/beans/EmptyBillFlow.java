/*
 * Holds a single int id that is set only through the constructor and never changed afterwards.
 */
package com.lorrara.android.common.beans;

public class EmptyBillFlow extends BaseBean {
    private int emptyId;

    public EmptyBillFlow(int emptyId) {
        this.emptyId = emptyId;
    }

    public int getEmptyId() {
        return this.emptyId;
    }
}
