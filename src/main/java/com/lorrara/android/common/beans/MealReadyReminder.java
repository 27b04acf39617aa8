/*
 * Pairs an enabled flag with a unique id string; enabled is false and uniqueId null until their
 * setters run.
 */
package com.lorrara.android.common.beans;

public class MealReadyReminder extends BaseBean {
    private boolean enabled;
    private String uniqueId;

    public String getUniqueId() {
        return this.uniqueId;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setUniqueId(String str) {
        this.uniqueId = str;
    }
}
