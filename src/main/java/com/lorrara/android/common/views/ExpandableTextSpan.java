/*
 * Clickable span for an ExpandableTextView's toggle link: mode 0 draws with the view's linkColor
 * and mode 1 with linkPressedColor, and a click in either mode toggles the view. Other modes draw
 * in the default link style and ignore clicks.
 */
package com.lorrara.android.common.views;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ExpandableTextSpan extends ClickableSpan {
    public final int mode;
    public final Object target;

    public ExpandableTextSpan(ExpandableTextView view, int i) {
        this.mode = i;
        this.target = view;
    }

    @Override // android.text.style.ClickableSpan
    public void updateDrawState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                super.updateDrawState(textPaint);
                // The color is read at each redraw, so a changed linkColor shows on the next draw;
                // the underline is turned off and a soft shadow is added, black at about half
                // opacity, 2 pixels down with radius 4.
                textPaint.setColor(((ExpandableTextView) this.target).linkColor);
                textPaint.setUnderlineText(false);
                textPaint.setShadowLayer(4.0f, 0.0f, 2.0f, Color.parseColor("#7f000000"));
                return;
            case 1:
                super.updateDrawState(textPaint);
                textPaint.setColor(((ExpandableTextView) this.target).linkPressedColor);
                textPaint.setUnderlineText(false);
                textPaint.setShadowLayer(4.0f, 0.0f, 2.0f, Color.parseColor("#7f000000"));
                return;
            default:
                super.updateDrawState(textPaint);
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ExpandableTextView.toggle((ExpandableTextView) this.target);
                return;
            case 1:
                ExpandableTextView.toggle((ExpandableTextView) this.target);
                return;
            default:
                return;
        }
    }
}
