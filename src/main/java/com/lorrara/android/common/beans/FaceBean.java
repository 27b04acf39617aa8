/*
 * Plain bean with two independent boolean flags, active and hasFace, both false until their
 * setters are called.
 */
package com.lorrara.android.common.beans;

public class FaceBean extends BaseBean {
    private boolean active;
    private boolean hasFace;

    public boolean isActive() {
        return this.active;
    }

    public boolean isHasFace() {
        return this.hasFace;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setHasFace(boolean hasFace) {
        this.hasFace = hasFace;
    }
}
