/*
 * FrameLayout that, after its normal layout, re-measures its first child and places it at the
 * exact size and screen position held in a WindowBounds. setChildSize stores the bounds and
 * requests a new layout; with no bounds set it acts as a plain FrameLayout.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.card.flip.WindowBounds;

public class ReLayoutChildFrameLayout extends FrameLayout {
    public WindowBounds childSize;

    public ReLayoutChildFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // In the layout editor, a new WindowBounds is used so the re-layout path still runs.
        if (isInEditMode()) {
            this.childSize = new WindowBounds();
        }
        if (this.childSize != null) {
            int[] location = new int[2];
            getLocationOnScreen(location);
            // Converts the screen top into this view's coordinates; e.g. a bounds top of 300 with
            // the frame at screen y 100 puts the child's top at 200.
            int top2 = this.childSize.top - location[1];
            if (getChildCount() > 0) {
                View child = getChildAt(0);
                // EXACTLY specs force the stored width and height regardless of the child's own
                // layout params; left is used as given, without the frame's screen x.
                child.measure(MeasureSpec.makeMeasureSpec(this.childSize.width, MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec(this.childSize.height, MeasureSpec.EXACTLY));
                WindowBounds windowBounds = this.childSize;
                int left2 = windowBounds.left;
                int right2 = windowBounds.width + left2;
                int bottom2 = windowBounds.height + top2;
                child.layout(left2, top2, right2, bottom2);
            }
        }
    }

    public ReLayoutChildFrameLayout(Context context) {
        super(context);
    }

    public ReLayoutChildFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChildSize(WindowBounds childSize) {
        this.childSize = childSize;
        requestLayout();
    }
}
