/*
 * Groups three ColorWithAlpha values named common, darker and surface; each is independent, null
 * until set, and stored by reference with no checks.
 */
package com.lorrara.android.common.beans;

public class ColorBackgroundGroup extends BaseBean {
    private ColorWithAlpha common;
    private ColorWithAlpha darker;
    private ColorWithAlpha surface;

    public ColorWithAlpha getCommon() {
        return this.common;
    }

    public ColorWithAlpha getDarker() {
        return this.darker;
    }

    public ColorWithAlpha getSurface() {
        return this.surface;
    }

    public void setCommon(ColorWithAlpha common2) {
        this.common = common2;
    }

    public void setDarker(ColorWithAlpha darker2) {
        this.darker = darker2;
    }

    public void setSurface(ColorWithAlpha surface2) {
        this.surface = surface2;
    }
}
