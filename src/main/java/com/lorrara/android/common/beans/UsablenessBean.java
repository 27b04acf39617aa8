/*
 * Carries a single usableness flag, which stays false until setUsableness sets it.
 */
package com.lorrara.android.common.beans;

public class UsablenessBean extends BaseBean {
    private boolean usableness;

    public boolean isUsableness() {
        return usableness;
    }

    public void setUsableness(boolean usableness) {
        this.usableness = usableness;
    }
}
