/*
 * Holds the status reported for a calendar slot, identified by a target time, a key and a uuid,
 * through plain accessors only.
 */
package com.lorrara.android.common.beans;

public class CalendarItemCheckStatus extends BaseBean {

    /**
     * A free-form string; nothing here limits it to the CalendarItem STATUS_ values.
     */
    private String status;
    private long targetTime;
    private String key;
    private String uuid;

    public String getKey() {
        return key;
    }

    public String getStatus() {
        return status;
    }

    public long getTargetTime() {
        return targetTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetTime(long targetTime) {
        this.targetTime = targetTime;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
