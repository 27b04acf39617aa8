/*
 * Wraps a single flag, shouldMergeUserPaidPart, which is false until something sets it.
 */
package com.lorrara.android.common.beans;

public class ClientParameters extends BaseBean {
    private boolean shouldMergeUserPaidPart;

    public boolean isShouldMergeUserPaidPart() {
        return this.shouldMergeUserPaidPart;
    }

    public void setShouldMergeUserPaidPart(boolean shouldMergeUserPaidPart2) {
        this.shouldMergeUserPaidPart = shouldMergeUserPaidPart2;
    }
}
