/*
 * Carries a tab's name, a SimpleCorp, a unique id and a last-used time as plain properties on top
 * of ApiBean, with no logic beyond getters and setters.
 */
package com.lorrara.android.common.beans;

public class UserTab extends ApiBean {

    private static final long serialVersionUID = 6902483725584550004L;

    private String name;
    private SimpleCorp corp;
    private String uniqueId;
    /**
     * Stored as a raw long; the class applies no unit or clock of its own.
     */
    private long lastUsedTime;

    public SimpleCorp getCorp() {
        return corp;
    }

    public long getLastUsedTime() {
        return lastUsedTime;
    }

    public String getName() {
        return name;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setCorp(SimpleCorp corp) {
        this.corp = corp;
    }

    public void setLastUsedTime(long lastUsedTime) {
        this.lastUsedTime = lastUsedTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

}
