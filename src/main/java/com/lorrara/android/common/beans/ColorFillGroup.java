/*
 * Holds six ColorWithAlpha values: a primary, secondary and tertiary fill for a dark set, and the
 * same three for a light set. Each has a plain getter and setter. Nothing is checked or defaulted,
 * so a getter returns null until its setter has been called, and a setter stores the reference it
 * is given.
 */
package com.lorrara.android.common.beans;

public class ColorFillGroup extends BaseBean {
    /**
     * The dark trio and the light trio are independent fields, so setting a dark fill never
     * changes its light counterpart.
     */
    private ColorWithAlpha darkPrimary;
    private ColorWithAlpha darkSecondary;
    private ColorWithAlpha darkTertiary;
    private ColorWithAlpha lightPrimary;
    private ColorWithAlpha lightSecondary;
    private ColorWithAlpha lightTertiary;

    public ColorWithAlpha getDarkPrimary() {
        return this.darkPrimary;
    }

    public ColorWithAlpha getDarkSecondary() {
        return this.darkSecondary;
    }

    public ColorWithAlpha getDarkTertiary() {
        return this.darkTertiary;
    }

    public ColorWithAlpha getLightPrimary() {
        return this.lightPrimary;
    }

    public ColorWithAlpha getLightSecondary() {
        return this.lightSecondary;
    }

    public ColorWithAlpha getLightTertiary() {
        return this.lightTertiary;
    }

    public void setDarkPrimary(ColorWithAlpha colorWithAlpha) {
        this.darkPrimary = colorWithAlpha;
    }

    public void setDarkSecondary(ColorWithAlpha colorWithAlpha) {
        this.darkSecondary = colorWithAlpha;
    }

    public void setDarkTertiary(ColorWithAlpha colorWithAlpha) {
        this.darkTertiary = colorWithAlpha;
    }

    public void setLightPrimary(ColorWithAlpha colorWithAlpha) {
        this.lightPrimary = colorWithAlpha;
    }

    public void setLightSecondary(ColorWithAlpha colorWithAlpha) {
        this.lightSecondary = colorWithAlpha;
    }

    public void setLightTertiary(ColorWithAlpha colorWithAlpha) {
        this.lightTertiary = colorWithAlpha;
    }
}
