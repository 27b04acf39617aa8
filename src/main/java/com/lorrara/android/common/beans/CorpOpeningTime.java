/*
 * Describes a named opening period with open, close, postbox-open and default-alarm times plus a
 * unique id, as an ApiBean. Every time is kept as a String exactly as set, so this class neither
 * parses nor checks the format, nor whether closeTime falls after openTime.
 */
package com.lorrara.android.common.beans;

public class CorpOpeningTime extends ApiBean {
    /**
     * A fixed value lets Java serialization accept earlier serialized instances as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -7773950542861007529L;
    private String closeTime;
    private String defaultAlarmTime;
    private String name;
    private String openTime;
    private String postboxOpenTime;
    private String uniqueId;

    public String getCloseTime() {
        return this.closeTime;
    }

    public String getDefaultAlarmTime() {
        return this.defaultAlarmTime;
    }

    public String getName() {
        return this.name;
    }

    public String getOpenTime() {
        return this.openTime;
    }

    public String getPostboxOpenTime() {
        return this.postboxOpenTime;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setDefaultAlarmTime(String defaultAlarmTime) {
        this.defaultAlarmTime = defaultAlarmTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setPostboxOpenTime(String postboxOpenTime) {
        this.postboxOpenTime = postboxOpenTime;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
