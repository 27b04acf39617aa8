/*
 * Holds three unrelated ColorWithAlpha values, for an overlay, a separator and a toast bubble, as
 * a plain bean with one getter and one setter per field; a field that was never set reads as null.
 */
package com.lorrara.android.common.beans;

public class ColorSpecialGroup extends BaseBean {
    private ColorWithAlpha overlay;
    private ColorWithAlpha separator;
    private ColorWithAlpha toastBubble;

    public ColorWithAlpha getOverlay() {
        return this.overlay;
    }

    public ColorWithAlpha getSeparator() {
        return this.separator;
    }

    public ColorWithAlpha getToastBubble() {
        return this.toastBubble;
    }

    public void setOverlay(ColorWithAlpha colorWithAlpha) {
        this.overlay = colorWithAlpha;
    }

    public void setSeparator(ColorWithAlpha colorWithAlpha) {
        this.separator = colorWithAlpha;
    }

    public void setToastBubble(ColorWithAlpha colorWithAlpha) {
        this.toastBubble = colorWithAlpha;
    }
}
