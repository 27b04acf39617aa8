/*
 * Pairs a unique id with an enabled flag; the flag reads false until it is set, so a new instance
 * counts as disabled.
 */
package com.lorrara.android.common.beans;

public class CardReminder extends BaseBean {

    private String uniqueId;
    private boolean enabled;

    public String getUniqueId() {
        return uniqueId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

}
