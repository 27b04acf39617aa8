/*
 * Holds one reminder setting as an API bean: how many minutes ahead it fires, whether it is on, a
 * title and an id, with getters and setters.
 */
package com.lorrara.android.common.beans;

public class OrderReminder extends ApiBean {

    private static final long serialVersionUID = -5477656307156623252L;
    private int aheadTimeInMinute;
    private boolean enabled;
    private String title;
    private String uniqueId;

    public int getAheadTimeInMinute() {
        return this.aheadTimeInMinute;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setAheadTimeInMinute(int aheadTimeInMinute) {
        this.aheadTimeInMinute = aheadTimeInMinute;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Prints aheadTimeInMinute inside quotes even though it is an int, and appends the superclass
     * toString after the closing brace.
     */
    public String toString() {
        return "OrderReminder{enabled=" + this.enabled + ", title='" + this.title + '\'' + ", uniqueId='" + this.uniqueId + '\'' + ", aheadTimeInMinute='" + this.aheadTimeInMinute + '\'' + "} " + super.toString();
    }
}
