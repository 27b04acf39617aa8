/*
 * Stand-in for zzhoujay markdown's FontSpan (com.zzhoujay:markdown, not served): a style span that
 * scales the text size and sets its colour.
 */
package com.zzhoujay.markdown.style;

import android.text.TextPaint;
import android.text.style.StyleSpan;

public class FontSpan extends StyleSpan {
    private final float sizeRatio;
    private final int color;

    public FontSpan(float sizeRatio, int style, int color) {
        super(style);
        this.sizeRatio = sizeRatio;
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setTextSize(paint.getTextSize() * sizeRatio);
        paint.setColor(color);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        super.updateMeasureState(paint);
        paint.setTextSize(paint.getTextSize() * sizeRatio);
    }
}
