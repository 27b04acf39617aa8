/*
 * Keeps an ExpandableTextView's text, height and animating flag in step with its expand or
 * collapse animation. Mode 0 (expand) puts the full text in place when the animation starts and
 * fixes the height at expandedHeight when it ends. Any other mode (collapse) waits for the end,
 * then applies the expanded state, shows the collapsed text and sets collapsedHeight.
 */
package com.lorrara.android.common.views;

import android.view.animation.Animation;

public final class ExpandAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final ExpandableTextView textView;

    public ExpandAnimationListener(ExpandableTextView expandableTextView, int i) {
        this.mode = i;
        this.textView = expandableTextView;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.mode) {
            case 0:
                // prepareExpand runs before the text swap, and the full text is set at the start
                // so it is revealed as the view grows.
                ExpandableTextView.prepareExpand(this.textView);
                this.textView.setText(this.textView.expandedText);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.mode) {
            case 0:
                this.textView.getLayoutParams().height = this.textView.expandedHeight;
                this.textView.requestLayout();
                this.textView.animating = false;
                return;
            default:
                this.textView.animating = false;
                ExpandableTextView.applyExpanded(this.textView, this.textView.expanded);
                // The collapsed text is set only at the end, so the longer text stays on screen
                // while the view shrinks.
                this.textView.setText(this.textView.collapsedText);
                this.textView.getLayoutParams().height = this.textView.collapsedHeight;
                this.textView.requestLayout();
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
