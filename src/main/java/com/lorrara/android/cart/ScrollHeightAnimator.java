/*
 * Drives a scroll view's layout height from a ValueAnimator's animated fraction, and writes the
 * interpolated height back on every update frame.
 */
package com.lorrara.android.cart;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.ScrollView;

public final class ScrollHeightAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final ScrollView scrollView;
    public final int startHeight;
    public final int endHeight;

    public ScrollHeightAnimator(ScrollView scrollView, int startHeight, int endHeight) {
        this.scrollView = scrollView;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values or this cast fails. A value of 0 gives
        // startHeight and 1 gives endHeight.
        float value = (Float) animation.getAnimatedValue();
        ViewGroup.LayoutParams params = scrollView.getLayoutParams();
        // Interpolates the height between the start and end values.
        params.height = (int) (startHeight + (endHeight - startHeight) * value);
        // Setting the params again is what applies the new height. For start 100, end 300 and
        // value 0.5, the height becomes 200.
        scrollView.setLayoutParams(params);
    }
}
