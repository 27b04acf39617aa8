package com.lorrara.android.common.beans;

/**
 * Tracks one numbered box through its open attempt. The state starts at OPENING and stays there
 * until setState changes it. Two pairs of request times are kept, each with a local variant, and
 * all of them start at 0.
 */
public class BoxStatus extends BaseBean {
    private int boxNumber;
    private long checkRequestTime;
    private long localCheckRequestTime;
    private long localOpenRequestTime;
    private long openRequestTime;
    /**
     * Every new instance starts in OPENING, not UNKNOWN, even before any request time is recorded.
     */
    private BoxState state = BoxState.OPENING;

    /**
     * Declaration order fixes ordinal() and compareTo results, so reordering these constants
     * changes any comparison that relies on them.
     */
    public enum BoxState {
        UNKNOWN,
        OPENING,
        OPEN_FAILED,
        OPENED,
        TIMEOUT_OPEN_FAILED
    }

    /**
     * Sets only the box number; all four times stay 0 until their setters are called.
     */
    public BoxStatus(int boxNumber) {
        this.boxNumber = boxNumber;
    }

    public int getBoxNumber() {
        return this.boxNumber;
    }

    public long getCheckRequestTime() {
        return this.checkRequestTime;
    }

    public long getLocalCheckRequestTime() {
        return this.localCheckRequestTime;
    }

    public long getLocalOpenRequestTime() {
        return this.localOpenRequestTime;
    }

    public long getOpenRequestTime() {
        return this.openRequestTime;
    }

    public BoxState getState() {
        return this.state;
    }

    public void setBoxNumber(int boxNumber) {
        this.boxNumber = boxNumber;
    }

    public void setCheckRequestTime(long checkRequestTime) {
        this.checkRequestTime = checkRequestTime;
    }

    public void setLocalCheckRequestTime(long localCheckRequestTime) {
        this.localCheckRequestTime = localCheckRequestTime;
    }

    public void setLocalOpenRequestTime(long localOpenRequestTime) {
        this.localOpenRequestTime = localOpenRequestTime;
    }

    public void setOpenRequestTime(long openRequestTime) {
        this.openRequestTime = openRequestTime;
    }

    public void setState(BoxState state) {
        this.state = state;
    }

}
